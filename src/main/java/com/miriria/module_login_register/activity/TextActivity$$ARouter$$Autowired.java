/*
 * Injector that copies TextActivity's type from the launching Intent when ARouter.inject is called
 * on the activity.
 */
package com.miriria.module_login_register.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TextActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    // The target must be a TextActivity, or the cast throws ClassCastException.
    TextActivity substitute = (TextActivity)target;
    // When the extra is absent, the field keeps its current value, which is 0 on a fresh activity.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
