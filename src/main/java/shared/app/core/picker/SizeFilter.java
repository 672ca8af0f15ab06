/*
 * Holds the picker's minimum width, minimum height and byte limit, set once by the constructor;
 * the fields stay public and can be changed afterwards.
 */
package shared.app.core.picker;

import com.zhihu.matisse.filter.Filter;

/**
 * The picker's limits: images narrower or shorter than the minimum, or larger than maxBytes.
 */
public class SizeFilter extends Filter {
    public int minWidth;
    public int minHeight;
    public int maxBytes;

    public SizeFilter(int minWidth, int minHeight, int maxBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxBytes = maxBytes;
    }
}
