/*
 * A text label whose toString returns the name given at construction. equals is not overridden, so
 * labels compare by identity.
 */
package unnamed;

public final class TypeLabel
{
        private String name;
        
        protected TypeLabel(String id)
        {
        this.name = id;
        }

        @Override
        public final String toString()
        {return name;}
}
