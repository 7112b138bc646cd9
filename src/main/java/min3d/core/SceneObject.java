/*
 * Scene node holding geometry containers (vertex data, faces, textures), a transform and render
 * flags, and turning those flags into one RenderStep per GL concern. initPipelines picks every
 * step at construction from the flags, the vertex data's uv, normal and colour flags, and
 * isRenderingSupported. The flag setters then rerun just the init method for their concern, and
 * copyTo copies flags onto a target and reruns the init methods there. Rendering applies the
 * chosen steps through render, renderGeometry, applyTransform, renderLighting, renderVertexColors
 * and renderTextureSetup.
 */
package min3d.core;

import javax.microedition.khronos.opengles.GL10;

import unnamed.NoVertexColorsStep;
import unnamed.SingleSidedStep;
import unnamed.LightingDisabledStep;
import unnamed.LineSmoothingOffStep;
import unnamed.PointSmoothingOnStep;
import unnamed.DoubleSidedStep;
import unnamed.LightingEnabledStep;
import unnamed.LineSmoothingOnStep;
import unnamed.PointSmoothingOffStep;
import unnamed.PointSizeStep;
import unnamed.LineWidthStep;
import unnamed.VertexPointerStep;
import unnamed.NormalsOnStep;
import unnamed.NormalsOffStep;
import unnamed.BufferedColorsStep;
import unnamed.BufferedDrawStep;
import unnamed.SharedBufferedDrawStep;
import unnamed.BufferedTexCoordStep;
import unnamed.BufferedVertexPointerStep;
import unnamed.GeometrySource;
import unnamed.ComponentOwner;
import unnamed.Vertex;
import unnamed.RenderType;
import unnamed.ShadeModel;
import unnamed.RenderCapabilities;
import unnamed.Tracer;
import unnamed.NoOpStepProvider;
import unnamed.NoOpGlStepProvider;
import unnamed.RenderStateStep;
import unnamed.RenderStep;
import unnamed.Color;
import unnamed.ColorPalette;

/**
 * Base class for objects placed in a scene.
 */
public class SceneObject extends ComponentOwner {
    private String name;
    private Scene scene;
    private SceneObject parent;

    /**
     * Compared against RenderType's points and line constants in initRenderSetups; every
     * constructor starts it as triangles.
     */
    private int renderType;
    private boolean visible;
    private boolean colorMaterialEnabled;
    private boolean doubleSided;
    private boolean lightingEnabled;
    private boolean vertexColorsEnabled;
    private boolean texturesEnabled;
    private boolean normalsEnabled;
    /**
     * When true, initDrawStep picks DrawArraysState ahead of every other draw step. Within this
     * class only the constructors and copyTo assign it.
     */
    private boolean ignoreFaces;
    private Vertex position;
    private Vertex rotation;
    /**
     * applyTransform passes its components to glRotatef as rotation angles in degrees about x, y
     * and z.
     */
    private Vertex rotationOrigin;
    private Vertex scale;
    /**
     * Shared by reference, because copyTo hands the same Color object to the copy.
     */
    protected Color color;
    /**
     * Set to the smooth shade model in every constructor and not touched by copyTo.
     */
    private final int shadeModel;
    /**
     * initRenderSetups builds a PointSizeStep only for the points render type.
     */
    private float pointSize;
    private boolean pointSmoothing;
    private float lineWidth;
    private boolean lineSmoothing;
    /**
     * Every constructor starts each RenderStep field as a no-op provider, and initPipelines
     * replaces each one, so none is left unset after construction.
     */
    private RenderStep textureStep;
    private RenderStep pointSmoothingStep;
    private RenderStep pointSizeStep;
    private RenderStep lineSmoothingStep;
    private RenderStep lineWidthStep;
    private RenderStep cullSetup;
    private RenderStateStep normalSetup;
    private RenderStep lightingStep;
    private RenderStep vertexColorSetup;
    private RenderStep drawStep;
    /**
     * Replaced by createGeometryFactory only when rendering is supported. deepCopy overwrites it
     * on the copy with the original's instance.
     */
    private GeometrySource vertexSource;
    private RenderStep vertexPointerStep;
    private RenderStep texCoordStep;
    /**
     * Chooses SharedBufferedDrawStep over BufferedDrawStep in initDrawStep. It is set from the
     * four-argument constructor; the other constructors set it false.
     */
    private final boolean shareFeatures;
    /**
     * These container references are final, so copyTo never replaces them and a target keeps the
     * containers it was constructed with.
     */
    protected final VertexData vertexData;
    protected final FaceData faces;
    protected final TextureList textures;

    /**
     * All three constructors set the same defaults before calling initPipelines, because the init
     * methods read these flags and the vertex data to choose each step. The two numbers go to
     * VertexData and FaceData unchanged.
     */
    public SceneObject(int maxVertices, int maxFaces) {
        renderType = RenderType.getInstance().triangles;
        visible = true;
        colorMaterialEnabled = false;
        doubleSided = false;
        lightingEnabled = true;
        vertexColorsEnabled = true;
        texturesEnabled = true;
        normalsEnabled = false;
        ignoreFaces = false;
        position = new Vertex(0, 0, 0);
        rotation = new Vertex(0, 0, 0);
        rotationOrigin = new Vertex(0, 0, 0);
        scale = new Vertex(1, 1, 1);
        color = ColorPalette.getInstance().objectDefault;
        shadeModel = ShadeModel.getInstance().smooth;
        pointSize = 3;
        pointSmoothing = true;
        lineWidth = 1;
        lineSmoothing = false;
        textureStep = NoOpGlStepProvider.getInstance();
        pointSmoothingStep = NoOpGlStepProvider.getInstance();
        pointSizeStep = NoOpGlStepProvider.getInstance();
        lineSmoothingStep = NoOpGlStepProvider.getInstance();
        lineWidthStep = NoOpGlStepProvider.getInstance();
        cullSetup = NoOpGlStepProvider.getInstance();
        normalSetup = NoOpStepProvider.getInstance();
        lightingStep = NoOpGlStepProvider.getInstance();
        vertexColorSetup = NoOpGlStepProvider.getInstance();
        drawStep = NoOpGlStepProvider.getInstance();
        vertexSource = new GeometrySource();
        vertexPointerStep = NoOpGlStepProvider.getInstance();
        texCoordStep = NoOpGlStepProvider.getInstance();
        shareFeatures = false;
        vertexData = new VertexData(maxVertices);
        faces = new FaceData(maxFaces);
        textures = new TextureList();
        // This must stay last. It reads vertexData and the flags above and calls overridable methods,
        // so subclass overrides run before the subclass constructor body does.
        initPipelines();
    }

    /**
     * Builds vertex data from the three flags, which later decide the texture, colour, normal and
     * lighting steps, and gives a face container of capacity 0.
     */
    public SceneObject(Boolean hasUvs, Boolean hasNormals, Boolean hasColors) {
        renderType = RenderType.getInstance().triangles;
        visible = true;
        colorMaterialEnabled = false;
        doubleSided = false;
        lightingEnabled = true;
        vertexColorsEnabled = true;
        texturesEnabled = true;
        normalsEnabled = false;
        ignoreFaces = false;
        position = new Vertex(0, 0, 0);
        rotation = new Vertex(0, 0, 0);
        rotationOrigin = new Vertex(0, 0, 0);
        scale = new Vertex(1, 1, 1);
        color = ColorPalette.getInstance().objectDefault;
        shadeModel = ShadeModel.getInstance().smooth;
        pointSize = 3;
        pointSmoothing = true;
        lineWidth = 1;
        lineSmoothing = false;
        textureStep = NoOpGlStepProvider.getInstance();
        pointSmoothingStep = NoOpGlStepProvider.getInstance();
        pointSizeStep = NoOpGlStepProvider.getInstance();
        lineSmoothingStep = NoOpGlStepProvider.getInstance();
        lineWidthStep = NoOpGlStepProvider.getInstance();
        cullSetup = NoOpGlStepProvider.getInstance();
        normalSetup = NoOpStepProvider.getInstance();
        lightingStep = NoOpGlStepProvider.getInstance();
        vertexColorSetup = NoOpGlStepProvider.getInstance();
        drawStep = NoOpGlStepProvider.getInstance();
        vertexSource = new GeometrySource();
        vertexPointerStep = NoOpGlStepProvider.getInstance();
        texCoordStep = NoOpGlStepProvider.getInstance();
        shareFeatures = false;
        vertexData = new VertexData(hasUvs, hasNormals, hasColors);
        faces = new FaceData(0);
        textures = new TextureList();
        initPipelines();
    }

    /**
     * Passes shareFeatures false; copy uses this constructor.
     */
    public SceneObject(VertexData vertexData, FaceData faces, TextureList textures) {
        this(vertexData, faces, textures, false);
    }

    /**
     * The given containers are kept as they are, so changes made through the caller's references
     * show up in this object. shareFeatures selects the shared draw step in initDrawStep.
     */
    public SceneObject(VertexData vertexData, FaceData faces, TextureList textures, boolean shareFeatures) {
        renderType = RenderType.getInstance().triangles;
        visible = true;
        colorMaterialEnabled = false;
        doubleSided = false;
        lightingEnabled = true;
        vertexColorsEnabled = true;
        texturesEnabled = true;
        normalsEnabled = false;
        ignoreFaces = false;
        position = new Vertex(0, 0, 0);
        rotation = new Vertex(0, 0, 0);
        rotationOrigin = new Vertex(0, 0, 0);
        scale = new Vertex(1, 1, 1);
        color = ColorPalette.getInstance().objectDefault;
        shadeModel = ShadeModel.getInstance().smooth;
        pointSize = 3;
        pointSmoothing = true;
        lineWidth = 1;
        lineSmoothing = false;
        textureStep = NoOpGlStepProvider.getInstance();
        pointSmoothingStep = NoOpGlStepProvider.getInstance();
        pointSizeStep = NoOpGlStepProvider.getInstance();
        lineSmoothingStep = NoOpGlStepProvider.getInstance();
        lineWidthStep = NoOpGlStepProvider.getInstance();
        cullSetup = NoOpGlStepProvider.getInstance();
        normalSetup = NoOpStepProvider.getInstance();
        lightingStep = NoOpGlStepProvider.getInstance();
        vertexColorSetup = NoOpGlStepProvider.getInstance();
        drawStep = NoOpGlStepProvider.getInstance();
        vertexSource = new GeometrySource();
        vertexPointerStep = NoOpGlStepProvider.getInstance();
        texCoordStep = NoOpGlStepProvider.getInstance();
        this.shareFeatures = shareFeatures;
        this.vertexData = vertexData;
        this.faces = faces;
        this.textures = textures;
        initPipelines();
    }

    private void initPipelines() {
        // All constructors leave normalsEnabled, doubleSided and ignoreFaces false and renderType
        // triangles. Construction therefore always ends with normals off, lighting off,
        // single-sided culling, no-op point and line-width steps, and a draw step other than
        // DrawArraysState. The supported branch creates the geometry source before building the
        // buffered steps that receive this object; the other branch keeps the GeometrySource made
        // by the constructor.
        if (isRenderingSupported()) {
            vertexSource = createGeometryFactory();
            vertexPointerStep = new BufferedVertexPointerStep(this);
            texCoordStep = new BufferedTexCoordStep(this);
        } else {
            vertexPointerStep = new VertexPointerStep(this);
            texCoordStep = new TexCoordState(this);
        }
        // initLighting calls isLightingEnabled, which Scene overrides, and during Scene
        // construction that override still returns false.
        initNormals();
        initLighting();
        initVertexColors();
        initRenderSetups();
        initDoubleSided();
        initDrawStep();
        initTextureStep();
    }

    /**
     * Needs both uv data and the textures flag. For example, hasUvsFlag true with texturesEnabled
     * false gives TextureUnbindState.
     */
    private void initTextureStep() {
        if (vertexData.hasUvsFlag() && texturesEnabled) {
            textureStep = new TextureUnitState(this);
        } else {
            textureStep = TextureUnbindState.getInstance();
        }
    }

    /**
     * Example: for a group built by deepCopy with rendering supported, ignoreFaces is false and
     * shareFeatures is true, so the result is SharedBufferedDrawStep.
     */
    private void initDrawStep() {
        if (ignoreFaces) {
            drawStep = new DrawArraysState(this);
        } else if (isRenderingSupported()) {
            if (shareFeatures) {
                drawStep = new SharedBufferedDrawStep(this);
            } else {
                drawStep = new BufferedDrawStep(this);
            }
        } else {
            drawStep = new ElementDrawState(this);
        }
    }

    private void initDoubleSided() {
        if (doubleSided) {
            cullSetup = DoubleSidedStep.getInstance();
        } else {
            cullSetup = SingleSidedStep.getInstance();
        }
    }

    /**
     * Example: renderType points with pointSmoothing false gives PointSmoothingOffStep, a new
     * PointSizeStep and a no-op line width step. Going back to triangles resets both point steps
     * and the width step to no-ops.
     */
    private void initRenderSetups() {
        RenderType config = RenderType.getInstance();
        if (renderType == config.points) {
            if (pointSmoothing) {
                pointSmoothingStep = PointSmoothingOnStep.getInstance();
            } else {
                pointSmoothingStep = PointSmoothingOffStep.getInstance();
            }
        } else {
            pointSmoothingStep = NoOpGlStepProvider.getInstance();
        }

        if (renderType == config.points) {
            pointSizeStep = new PointSizeStep(this);
        } else {
            pointSizeStep = NoOpGlStepProvider.getInstance();
        }

        // For types other than the three line types, lineSmoothingStep keeps whatever step it already
        // held.
        if (renderType == config.lines || renderType == config.lineStrip || renderType == config.lineLoop) {
            if (lineSmoothing) {
                lineSmoothingStep = LineSmoothingOnStep.getInstance();
            } else {
                lineSmoothingStep = LineSmoothingOffStep.getInstance();
            }
            lineWidthStep = new LineWidthStep(this);
        } else {
            lineWidthStep = NoOpGlStepProvider.getInstance();
        }
    }

    /**
     * Example: colour data present, flag on and rendering unsupported gives ColorPointerState. Any
     * case without both data and flag gets a NoVertexColorsStep bound to this object.
     */
    private void initVertexColors() {
        if (vertexData.hasColorsFlag() && vertexColorsEnabled) {
            if (isRenderingSupported()) {
                vertexColorSetup = new BufferedColorsStep(this);
            } else {
                vertexColorSetup = new ColorPointerState(this);
            }
        } else {
            vertexColorSetup = new NoVertexColorsStep(this);
        }
    }

    /**
     * Depends only on the data's normals flag and normalsEnabled, not on lighting; both branches
     * use shared instances.
     */
    private void initNormals() {
        if (vertexData.hasNormalsFlag() && normalsEnabled) {
            normalSetup = NormalsOnStep.getInstance();
        } else {
            normalSetup = NormalsOffStep.getInstance();
        }
    }

    /**
     * The && short-circuits, so isLightingEnabled is consulted only when normals are flagged in
     * the data and enabled. Otherwise the disabled step is chosen whatever the lighting flag says.
     */
    private void initLighting() {
        boolean enabled = vertexData.hasNormalsFlag() && normalsEnabled && isLightingEnabled();
        if (enabled) {
            lightingStep = LightingEnabledStep.getInstance();
        } else {
            lightingStep = LightingDisabledStep.getInstance();
        }
    }

    /**
     * GroupObject.addChild reads this to pass the group's scene on to a new child.
     */
    final Scene getScene() {
        return scene;
    }

    /**
     * Leaf default with no children; GroupObject and Scene override it.
     */
    public int getChildCount() {
        return 0;
    }

    /**
     * Creates a copy of this object with copied containers and its own geometry source.
     *
     * @return the copy.
     */
    public SceneObject copy() {
        VertexData vertexData = this.vertexData.copy();
        FaceData faces = this.faces.copy();
        TextureList textures = this.textures.copy();
        // A plain SceneObject is built whatever the runtime class, so a subclass that wants copies
        // of its own type must override copy, as GroupObject does.
        SceneObject so = new SceneObject(vertexData, faces, textures);
        copyTo(so);
        return so;
    }

    /**
     * Creates a copy of this object with copied containers that shares this object's
     * geometry source.
     *
     * @return the copy.
     */
    public SceneObject deepCopy() {
        VertexData vertexData = this.vertexData.copy();
        FaceData faces = this.faces.copy();
        TextureList textures = this.textures.copy();
        SceneObject so = new SceneObject(vertexData, faces, textures, true);
        // Assigned after construction, so the copy's steps were built while it still held the
        // source from its own initPipelines; only the field is replaced.
        so.vertexSource = this.vertexSource;
        copyTo(so);
        return so;
    }

    public final GeometrySource getVertexSource() {
        return vertexSource;
    }

    public final RenderStep getTexCoordStep() {
        return texCoordStep;
    }

    public final boolean isShareFeatures() {
        return shareFeatures;
    }

    public SceneObject getChild(int idx) {
        return null;
    }

    public void update() {

    }

    public final void setName(String value) {
        name = value;
    }

    /**
     * This applies only the normals step. The other steps run through renderGeometry,
     * applyTransform, renderLighting, renderVertexColors and renderTextureSetup.
     */
    public final void render(GL10 gl) {
        normalSetup.apply(gl, this);
    }

    public final void setParent(SceneObject value) {
        parent = value;
    }

    /**
     * Does not reach children. GroupObject.addChild and both removeChild overrides call it.
     */
    final void setScene(Scene value) {
        scene = value;
    }

    /**
     * Reselects the cull step at once, so the next renderGeometry applies it.
     */
    public final void setDoubleSided(boolean value) {
        doubleSided = value;
        initDoubleSided();
    }

    /**
     * This applies the lighting on or off step chosen by initLighting.
     */
    public final void renderLighting(GL10 gl) {
        lightingStep.apply(gl);
    }

    /**
     * Scene overrides this with a version that only stores the flag. The base version reruns
     * initLighting, which also needs normals data and normalsEnabled, so with normals off the step
     * stays disabled whatever value is passed.
     */
    public void setLightingEnabled(boolean value) {
        lightingEnabled = value;
        initLighting();
    }

    /**
     * Read by initPipelines, initDrawStep and initVertexColors. Because initPipelines runs inside
     * the constructor, an override runs before subclass fields are set.
     */
    protected boolean isRenderingSupported() {
        return RenderCapabilities.getInstance().isSupported();
    }

    /**
     * Leaf default with nothing to remove, so releaseResources on a child whose parent is a plain
     * SceneObject only releases buffers.
     */
    public boolean removeChild(SceneObject object) {
        return false;
    }

    /**
     * Leaves return -1; GroupObject returns 2, the value releaseTree recurses on.
     */
    public int getNodeType() {
        return -1;
    }

    /**
     * Transform components are copied into the target's own Vertex objects, so the two objects
     * never share a transform vector. The target's containers, parent and scene are left alone.
     * The texture, colour and draw steps are chosen against the target's own vertex data and
     * shareFeatures.
     */
    public final SceneObject copyTo(SceneObject so) {
        so.name = name;

        so.rotation.x = rotation.x;
        so.rotation.y = rotation.y;
        so.rotation.z = rotation.z;

        so.position.x = position.x;
        so.position.y = position.y;
        so.position.z = position.z;

        so.rotationOrigin.x = rotationOrigin.x;
        so.rotationOrigin.y = rotationOrigin.y;
        so.rotationOrigin.z = rotationOrigin.z;

        so.scale.x = scale.x;
        so.scale.y = scale.y;
        so.scale.z = scale.z;

        so.vertexColorsEnabled = vertexColorsEnabled;
        so.initVertexColors();

        // The setters are used here so the cull and texture steps are rebuilt straight away.
        so.setDoubleSided(doubleSided);
        so.setTexturesEnabled(texturesEnabled);
        // Set before initDrawStep below, which reads it.
        so.ignoreFaces = ignoreFaces;
        // This must come before setLightingEnabled, because initLighting, called from there, reads
        // normalsEnabled.
        so.setNormalsEnabled(normalsEnabled);
        so.initDrawStep();
        so.colorMaterialEnabled = colorMaterialEnabled;
        // The value is read through isLightingEnabled, so a Scene source passes its lightingEnabled
        // state.
        so.setLightingEnabled(isLightingEnabled());
        so.renderType = renderType;
        so.visible = visible;
        so.colorMaterialEnabled = colorMaterialEnabled;

        so.color = color;
        so.pointSize = pointSize;
        so.pointSmoothing = pointSmoothing;
        so.lineWidth = lineWidth;
        so.lineSmoothing = lineSmoothing;
        // This runs after renderType and the smoothing flags are copied, because the point and
        // line steps depend on them.
        so.initRenderSetups();
        return so;
    }

    public final void renderVertexColors(GL10 gl) {
        vertexColorSetup.apply(gl);
    }

    public final void setTexturesEnabled(boolean value) {
        texturesEnabled = value;
        initTextureStep();
    }

    /**
     * Goes through copy rather than Object.clone, so the result has copied containers and whatever
     * runtime type copy produces.
     */
    @Override
    public Object clone() {
        return copy();
    }

    public final VertexData getVertexData() {
        return vertexData;
    }

    protected GeometrySource createGeometryFactory() {
        return new GeometrySource();
    }

    /**
     * Order is point smoothing, point size, line smoothing, line width, then culling. For render
     * types other than points and lines, the point and width steps are no-ops.
     */
    public final void renderGeometry(GL10 gl) {
        pointSmoothingStep.apply(gl);
        pointSizeStep.apply(gl);
        lineSmoothingStep.apply(gl);
        lineWidthStep.apply(gl);
        cullSetup.apply(gl);
    }

    public final void setNormalsEnabled(boolean value) {
        normalsEnabled = value;
        initNormals();
    }

    /**
     * Multiplies onto the current matrix without saving it, so any push and pop is up to the
     * caller. GL applies these to vertices in reverse order: scale first, then rotation about z, y
     * and x, then translation. For example, scale (2,2,2), rotationOrigin.z 90 and position
     * (1,0,0) take vertex (1,0,0) to (2,0,0), then to (0,2,0), then to (1,2,0).
     */
    public final void applyTransform(GL10 gl) {
        gl.glTranslatef(position.x, position.y, position.z);
        gl.glRotatef(rotationOrigin.x, 1, 0, 0);
        gl.glRotatef(rotationOrigin.y, 0, 1, 0);
        gl.glRotatef(rotationOrigin.z, 0, 0, 1);
        gl.glScalef(scale.x, scale.y, scale.z);

        // The vertex pointer is set before the draw step runs, so the draw sees this object's
        // vertices.
        vertexPointerStep.apply(gl);
        drawStep.apply(gl);

    }

    public final FaceData getFaces() {
        return faces;
    }

    public final void renderTextureSetup(GL10 gl) {
        textureStep.apply(gl);
    }

    public final TextureList getTextures() {
        return textures;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isDoubleSided() {
        return doubleSided;
    }

    public final boolean isColorMaterialEnabled() {
        return colorMaterialEnabled;
    }

    public boolean isLightingEnabled() {
        return lightingEnabled;
    }

    public final boolean isVertexColorsEnabled() {
        return vertexColorsEnabled;
    }

    public final boolean isTexturesEnabled() {
        return texturesEnabled;
    }

    public final boolean isNormalsEnabled() {
        return normalsEnabled;
    }

    public final boolean isIgnoreFaces() {
        return ignoreFaces;
    }

    public final int getRenderType() {
        return renderType;
    }

    public final int getShadeModel() {
        return shadeModel;
    }

    /**
     * Releases each of the four vertex buffers only if present, then asks the parent to drop this
     * object. A Scene parent, or a GroupObject parent that holds it, also clears parent and scene,
     * so a second call no longer detaches it.
     */
    public final void releaseResources() {
        if (vertexData.getVertices() != null) {
            vertexData.getVertices().release();
        }

        if (vertexData.getUvs() != null) {
            vertexData.getUvs().release();
        }

        if (vertexData.getNormals() != null) {
            vertexData.getNormals().release();
        }

        if (vertexData.getColors() != null) {
            vertexData.getColors().release();
        }

        if (parent != null) {
            parent.removeChild(this);
        }

    }

    public final Color getColor() {
        return color;
    }

    public final Vertex getPosition() {
        return position;
    }

    public final Vertex getRotationOrigin() {
        return rotationOrigin;
    }

    public final Vertex getScale() {
        return scale;
    }

    public final float getPointSize() {
        return pointSize;
    }

    public final boolean isPointSmoothing() {
        return pointSmoothing;
    }

    public final float getLineWidth() {
        return lineWidth;
    }

    public final boolean isLineSmoothing() {
        return lineSmoothing;
    }

    @Override
    public String toString() {
        // the label and separator constants are taken from these holders
        Tracer.getInstance();
        // Dumps every flag, the transform vectors, the container summaries and each chosen step.
        // The textures, vertex data, step and vertexSource fields are all dereferenced, so each
        // must be non-null.
        VertexData vertexData = this.vertexData;
        FaceData faces = this.faces;
        StringBuilder builder = new StringBuilder();
        builder.append("Name: ");
        builder.append(this.name);
        builder.append("\n");
        builder.append("RenderType: ");
        builder.append(this.renderType);
        builder.append("\n");
        builder.append("Is Visibility: ");
        builder.append(this.visible);
        builder.append("\n");
        builder.append("Color Material Enable: ");
        builder.append(this.colorMaterialEnabled);
        builder.append("\n");
        builder.append("Double Sided Enabled: ");
        builder.append(this.doubleSided);
        builder.append("\n");
        builder.append("Lighting Enabled: ");
        builder.append(this.lightingEnabled);
        builder.append("\n");
        builder.append("Vertex Colors Enabled: ");
        builder.append(this.vertexColorsEnabled);
        builder.append("\n");
        builder.append("Textures Enabled: ");
        builder.append(this.texturesEnabled);
        builder.append("\n");
        builder.append("Normals Enabled: ");
        builder.append(this.normalsEnabled);
        builder.append("\n");
        builder.append("Ignore Faces: ");
        builder.append(this.ignoreFaces);
        builder.append("\n");
        builder.append("Position: ");
        builder.append(this.position);
        builder.append("\n");
        builder.append("Rotation Object: ");
        builder.append(this.rotation);
        builder.append("\n");
        builder.append("Ratation Origin: ");
        builder.append(this.rotationOrigin);
        builder.append("\n");
        builder.append("Scale: ");
        builder.append(this.scale);
        builder.append("\n");
        // color must be non-null here; the constructors always set a palette color.
        builder.append(this.color.toString());
        builder.append("\n");
        builder.append("Shade Model: ");
        builder.append(this.shadeModel);
        builder.append("\n");
        builder.append("Point Size: ");
        builder.append(this.pointSize);
        builder.append("\n");
        builder.append("Point Smoothing: ");
        builder.append(this.pointSmoothing);
        builder.append("\n");
        builder.append("Line Width: ");
        builder.append(this.lineWidth);
        builder.append("\n");
        builder.append("Line Smoothing: ");
        builder.append(this.lineSmoothing);
        builder.append("\n");
        builder.append(this.textures.toString());
        builder.append("\n");
        builder.append(vertexData.toString());
        // No separator precedes this label, so the face count shares a line with the vertex data
        // text.
        builder.append(" Faces Size: ");
        builder.append(faces.size());
        builder.append("\n");
        builder.append(this.textureStep.toString());
        builder.append("\n");
        builder.append(this.pointSmoothingStep.toString());
        builder.append("\n");
        builder.append(this.pointSizeStep.toString());
        builder.append("\n");
        builder.append(this.lineSmoothingStep.toString());
        builder.append("\n");
        builder.append(this.lineWidthStep.toString());
        builder.append("\n");
        builder.append(this.cullSetup.toString());
        builder.append("\n");
        builder.append(this.normalSetup.toString());
        builder.append("\n");
        builder.append(this.lightingStep.toString());
        builder.append("\n");
        builder.append(this.vertexColorSetup.toString());
        builder.append("\n");
        builder.append(this.drawStep.toString());
        builder.append("\n");
        builder.append(this.vertexSource.toString());
        builder.append("\n");
        builder.append(this.vertexPointerStep.toString());
        builder.append("\n");
        builder.append(this.texCoordStep.toString());
        return builder.toString();
    }
}
