package shared.app.core.picker;

/**
 * The picker's image loader; the system picker loads its own images.
 */
public class ImageEngine implements com.zhihu.matisse.engine.ImageEngine {
}
