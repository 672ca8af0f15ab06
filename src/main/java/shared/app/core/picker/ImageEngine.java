package shared.app.core.picker;

import c.u.a.e_2;

/**
 * The picker's image loader; the system picker loads its own images.
 */
public class ImageEngine implements e_2 {
}
