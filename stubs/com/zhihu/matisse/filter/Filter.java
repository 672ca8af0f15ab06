// Stand-in for the Matisse image picker's Filter base type; not the real library.
package com.zhihu.matisse.filter;

/**
 * Has no abstract members, unlike Matisse's Filter, whose subclasses implement filter and
 * constraintTypes.
 */
public abstract class Filter {
}
