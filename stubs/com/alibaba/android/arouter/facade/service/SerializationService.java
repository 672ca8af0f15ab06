// Stand-in for ARouter (com.alibaba.android.arouter.facade.service.SerializationService): a service type; none is registered; not the real library.
package com.alibaba.android.arouter.facade.service;

/**
 * Empty; ARouter's declares JSON conversion methods.
 */
public interface SerializationService {
}
