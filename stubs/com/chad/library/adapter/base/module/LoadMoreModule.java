// Stand-in for BRVAH 3.x's load-more module marker (LoadMoreModule); not the real library.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
