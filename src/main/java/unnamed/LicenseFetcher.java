/*
 * Fetches a named resource from a server over a remote call. The resource's address is built next
 * to the current server's URL. The caller's Hashtable is sent wrapped in a Vector, and the reply
 * is returned. The constructor stores the resource name and then calls refresh, so the name is set
 * before refresh runs. On a failure, fetchLicense hands the same data to retryNextServer and
 * returns its result. The one exception is an unresolved host, which ends the attempt with an
 * exception.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public final class LicenseFetcher extends RemoteCall {

  private String resourceName;

  public LicenseFetcher (ServerConfig connectionInfo,String resourceName, String alias)
  {
    super (connectionInfo, alias);

    this.resourceName = resourceName;

    // Runs after resourceName is assigned, so anything refresh reaches already sees the resource
    // name.
    refresh();
  }

  @Override
  public final Object fetchLicense (Object data)
  {
    try
    {

    Object result = null;

    try
    {

      // Put the new clientInfo into a Vector.
      Vector dataVector = new Vector();
      
      // Get the url for the current server.
      String oldUrl = getServerConfig().getUrl (getServerIndex());
      String pathName  = oldUrl.substring(0,oldUrl.lastIndexOf('/')+1);
      String resourceUrl = pathName + resourceName;
  
      String attempt = "Trying Server #" + getServerIndex()  + ": " + resourceUrl;
      Tracer.getInstance();
      ConfigStore.record(null);

      // Set the url on the current connection info object.
      setAddress
      (
          new ServerAddress(resourceUrl)
      );

      getConnection().open();

      // If data is not a Hashtable, the cast throws ClassCastException, which the general
      // Exception handler below turns into a retry.
      Hashtable clientInfo = (Hashtable) data;
      String clientText = "Client Info: \n" + clientInfo.toString();
      Tracer.getInstance();
      ConfigStore.record(null);

      // Add the clientInfo to the vector.
      dataVector.addElement (clientInfo);

      // Push/Fetch The Data
      result = getConnection().call
      (
          getEndpoint(),
          dataVector,
          new CallKey ("gampipoi")
      );

      String resultText = "Result: \n" + result.toString();
      Tracer.getInstance();
      ConfigStore.record(null);

      // Set the marker value.
      succeeded = true;

    } catch (IOException ioExc) {
      String failure = "IOException Trying Other Servers" + ExceptionInfo.format(ioExc);
      Tracer.getInstance();
      ConfigStore.record(null);
      // The Exception thrown here is not caught by the sibling handlers below. It reaches the
      // outer Throwable handler and goes to the caller unchanged, so no further server is tried.
      if (ioExc.getMessage() != null && ioExc.getMessage().startsWith("Host is unresolved")) {
          throw new Exception("Not Trying Again Since Host Unresolved");
      }
      result = retryNextServer (data);
    } catch (ServerErrorException remExc) {
      Tracer.getInstance();
      ConfigStore.record
      (
          ExceptionInfo.create
          (
              "Server reported error",
              this,
              "get",
              remExc
          )
      );
      // A server-reported error is recorded and then handled like an I/O failure, by passing the
      // same data to retryNextServer.
      result = retryNextServer (data);
    } catch (Exception exc) {
      Tracer.getInstance();
      ConfigStore.record
      (
          ExceptionInfo.create
          (
              "Unknown License Retrieval Failure",
              this,
              "get",
              exc
          )
      );
      result = retryNextServer (data);
    }

    return result;

    } catch (Throwable thrown) {
      // Rethrowing through the generic helper lets a checked exception leave a method that
      // declares none.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged, checked or not
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
    // return type only lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
  
}
