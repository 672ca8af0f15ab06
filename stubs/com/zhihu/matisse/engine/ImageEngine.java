// Stand-in for the Matisse image picker's ImageEngine type; not the real library.
package com.zhihu.matisse.engine;

/**
 * Declares no methods, unlike Matisse's ImageEngine, whose image-loading methods every engine must
 * implement.
 */
public interface ImageEngine {
}
