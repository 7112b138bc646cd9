/*
 * Scene node that owns an ordered list of child scene objects on top of its own geometry. addChild
 * and removeChild keep each child's parent and scene links in step with list membership. copy and
 * deepCopy rebuild the node with copied containers, then copy each child with the same method, so
 * a whole subtree is reproduced. getNodeType returns 2, which Scene.releaseTree uses to decide
 * whether to descend into a node's children.
 */
package min3d.core;

import unnamed.GeometrySource;
import unnamed.ObjectList;
import unnamed.Tracer;
import unnamed.DefaultFlags;

/**
 * A scene object that holds child scene objects.
 */
public class GroupObject extends SceneObject {
    /**
     * getChild casts entries back to SceneObject, so anything added through getChildren must be a
     * SceneObject. The field is assigned only after the SceneObject constructor has run
     * initPipelines, so it is still null during that call.
     */
    protected final ObjectList children;

    /**
     * Passes the same DefaultFlags value as all three flags to the SceneObject flag constructor,
     * which also gives the group a face container of capacity 0.
     */
    public GroupObject() {
        super(DefaultFlags.getInstance().defaultValue, DefaultFlags.getInstance().defaultValue,
                DefaultFlags.getInstance().defaultValue);
        children = new ObjectList();
    }

    public GroupObject(int maxVertices, int maxFaces) {
        super(maxVertices, maxFaces);
        children = new ObjectList();
    }

    /**
     * deepCopy uses this constructor. It passes shareFeatures true, so initDrawStep picks
     * SharedBufferedDrawStep when rendering is supported.
     */
    private GroupObject(VertexData vertexData, FaceData faces, TextureList textures) {
        super(vertexData, faces, textures, true);
        children = new ObjectList();
    }

    /**
     * Creates a group that does not share its geometry source.
     *
     * @param vertexData the vertex data.
     * @param faces    the faces.
     * @param textures the textures.
     * @param x        unused, to make a unique signature.
     */
    private GroupObject(VertexData vertexData, FaceData faces, TextureList textures, byte x) {
        super(vertexData, faces, textures);
        children = new ObjectList();
    }

    @Override
    public final int getChildCount() {
        return children.size();
    }

    @Override
    public final SceneObject copy() {
        VertexData vertexData = this.vertexData.copy();
        FaceData faces = this.faces.copy();
        TextureList textures = this.textures.copy();
        GroupObject copy = new GroupObject(vertexData, faces, textures, (byte) 0);
        // copyTo runs after construction, so the flag-dependent steps are rebuilt from this node's
        // flags against the copied vertex data.
        copyTo(copy);
        // Each child copy is attached through addChild, which sets its parent to the new group and
        // its scene to the new group's scene. copyTo does not copy the scene link, so that scene
        // is null.
        for (int i = 0, l = children.size(); i < l; i++) {
            copy.addChild(getChild(i).copy());
        }
        return copy;
    }

    @Override
    public final SceneObject deepCopy() {
        VertexData vertexData = this.vertexData.copy();
        FaceData faces = this.faces.copy();
        TextureList textures = this.textures.copy();
        // The new group still gets its own geometry source from initPipelines, because no
        // vertexSource reassignment happens here.
        GroupObject copy = new GroupObject(vertexData, faces, textures);
        copyTo(copy);
        for (int i = 0, l = children.size(); i < l; i++) {
            // Each child uses its own deepCopy, so nested groups repeat this path and plain
            // objects share their geometry source with the originals.
            copy.addChild(getChild(i).deepCopy());
        }
        return copy;
    }

    public final ObjectList getChildren() {
        return children;
    }

    @Override
    public final SceneObject getChild(int idx) {
        return (SceneObject) children.get(idx);
    }

    @Override
    public final boolean removeChild(SceneObject value) {
        // Parent and scene are cleared only when the object was in this list, so removing an
        // object that is not a child leaves its links as they were.
        boolean removed = children.remove(value);
        if (removed) {
            value.setParent(null);
            value.setScene(null);
        }
        return removed;
    }

    @Override
    public final int getNodeType() {
        return 2;
    }

    @Override
    protected final GeometrySource createGeometryFactory() {
        // Called from the SceneObject constructor through initPipelines, before the children list
        // exists, so it must not touch children.
        return new GeometrySource();
    }


    /**
     * The child takes this group's scene as it is at the time of the call. setScene does not reach
     * down to children, so a later change of the group's scene is not passed on.
     */
    public final void addChild(SceneObject value) {
        children.add(value);
        value.setParent(this);
        value.setScene(getScene());
    }

    @Override
    public String toString() {
        // the separator constants are taken from this holder
        Tracer.getInstance();
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("\n");
        builder.append("Total Children: ");
        builder.append(children.size());
        builder.append("\n");
        builder.append(children.toString());
        return builder.toString();
    }
}
