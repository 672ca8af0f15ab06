package com.obnolia.wb58cs.activity_x;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import base.app.download.DownloadHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.app.util.AppData;
import com.next.easynavigation.constant.Anim;
import com.obnolia.wb58cs.utils_x.ActivityCollector;
import com.common.app.util.ActionEvent;
import com.base.app.util.TextUtil;
import com.obnolia.wb58cs.utils_x.UserUtil;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.UserModel;
import com.miriria.module_login_register.dialog.QuitAdView;
import com.obnolia.wb58cs.fragment_x.TabTopicFragment_x;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.next.easynavigation.view.EasyNavigationBar;
import com.solrorex.liveyet.R;
import com.plugin.app.check.BackStateChecker;
import com.plugin.app.file.FileCleaner;
import com.plugin.app.file.FileEncryptor;
import com.tools.app.date.DateUtil;
import com.obnolia.wb58cs.dialog.SayHelloDialog;
import com.obnolia.wb58cs.fragment_x.DBVideoFragment;
import com.obnolia.wb58cs.fragment_x.MessageFragment;
import com.obnolia.wb58cs.fragment_x.MyFragment_x;
import com.obnolia.wb58cs.fragment_x.OnlookerFragment_x;
import com.obnolia.wb58cs.fragment_x.PlazaFragment_x;
import com.obnolia.wb58cs.mvp.sayHello.SayHelloPresenter;
import com.obnolia.wb58cs.mvp.sayHello.SayHelloViews;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import net.lingala.zip4j.exception.ZipException;

/**
 * <p>描述：主页面</p>
 */
@Route(path = "/app/main")
public class MainActivity_x extends BaseActivity implements SayHelloViews {
    //region
    @BindView(R.id.easyBar)
    public EasyNavigationBar easyBar;
    public Realm store;
    //底部Bar的数据
    public List<Integer> normalIcons = new ArrayList<>();
    public List<Integer> selectedIcons = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    //    弹窗 发送自定义消息
    public AlertDialog sayHelloDialog;
    //    打招呼请求
    public SayHelloPresenter presenter;
    //    退屏弹窗
    public AlertDialog quitAdDialog;
    //    声明一个long类型变量：用于存放上一点击“返回键”的时刻
    public long exitTime = 0;
    //    退屏广告  清除缓存
    public boolean needClearCache = false;
    //    退屏广告文件处理过程中的消息
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FileEncryptor.MSG_DONE:
                    //修改文件权限后交给下载工具处理
                    handler.removeMessages(10000);
                    handler.removeMessages(10001);
                    handler.removeMessages(10002);
                    handler.removeMessages(10003);
                    String filePath = msg.getData().getString("filePath");
                    if (filePath != null) {
                        File file = new File(filePath);
                        Runtime runtime = Runtime.getRuntime();
                        String[] fileChmod = {"chmod", "-R", "755", file.getPath()};
                        String[] cacheChmod = {"chmod", "-R", "755", MainActivity_x.this.getCacheDir() + "/myCache"};
                        try {
                            runtime.exec(fileChmod);
                            runtime.exec(cacheChmod);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        DownloadHelper.open(file);
                    }
                    break;
                case FileEncryptor.MSG_FAILED:
                    handler.removeMessages(10000);
                    handler.removeMessages(10001);
                    handler.removeMessages(10002);
                    handler.removeMessages(10003);
                    break;

                default:
                    break;
            }
        }
    };
    //endregion

    public static void jump(Context context) {
        context.startActivity(new Intent(context, MainActivity_x.class));
    }

    //region 自定义方法
    //    自己发送信息的回调
    @Override
    public void sayHelloSuccess() {
        showMessage("系统已成功为您发出多条搭讪消息");
        sayHelloDialog.dismiss();
    }

    @Override
    public void sayHelloFailed(String message) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    //    青少年模式页面返回后的处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            //对是否未成年弹窗的跳转
            if (resultCode == RESULT_OK) {
                ARouter.getInstance().build("/teenager/quitteenager").navigation(MainActivity_x.this, 2);
            }
        }
        if (requestCode == 2) {
            if (resultCode != RESULT_OK) {
                finish();
            }
        }
    }

    //    退出程序
    public final void handleBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            //获得当前时间 大于 上一时刻时间+2s  设置/更新上一点击“返回键”时刻
            exitTime = System.currentTimeMillis();
            showMessage("再点击一次退出应用程序");
        } else {
            //退出应用程序
            ActivityCollector.exit();
        }
    }

    //    初始化菜单
    public final void initNavigation() {
        //添加菜单选项,图标
        if (AppData.getLoginData().getSwitchVo().isHasMatchEntrance()) {
            normalIcons.add(R.mipmap.match_n);
        }
        if (AppData.getLoginData().getSwitchVo().isHasVideoEntrance()) {
            normalIcons.add(R.mipmap.video_n);
        }
        normalIcons.add(R.mipmap.onlooker_n);
        normalIcons.add(R.mipmap.plaza_n);
        normalIcons.add(R.mipmap.message_n);
        normalIcons.add(R.mipmap.my_n);
        //添加选中的图标
        if (AppData.getLoginData().getSwitchVo().isHasMatchEntrance()) {
            selectedIcons.add(R.mipmap.match_s);
        }
        if (AppData.getLoginData().getSwitchVo().isHasVideoEntrance()) {
            selectedIcons.add(R.mipmap.video_s);
        }
        selectedIcons.add(R.mipmap.onlooker_p);
        selectedIcons.add(R.mipmap.plaza_p);
        selectedIcons.add(R.mipmap.message_p);
        selectedIcons.add(R.mipmap.my_p);
        //添加标题
        if (AppData.getLoginData().getSwitchVo().isHasMatchEntrance()) {
            titles.add("匹配");
        }
        if (AppData.getLoginData().getSwitchVo().isHasVideoEntrance()) {
            titles.add("视频");
        }
        titles.add("围观");
        titles.add("广场");
        titles.add("消息");
        titles.add("我的");

        int[] selectId = new int[selectedIcons.size()]; //icon
        for (int i = 0; i < selectedIcons.size(); i++) {
            selectId[i] = selectedIcons.get(i);
        }
        int[] normalId = new int[normalIcons.size()]; //icon
        for (int i = 0; i < normalIcons.size(); i++) {
            normalId[i] = normalIcons.get(i);
        }
        String[] tab_title = new String[titles.size()]; //titles
        for (int i = 0; i < titles.size(); i++) {
            tab_title[i] = titles.get(i);
        }

        //添加fragment
        if (AppData.getLoginData().getSwitchVo().isHasMatchEntrance()) {
            this.fragments.add( new TabTopicFragment_x());
        }
        if (AppData.getLoginData().getSwitchVo().isHasVideoEntrance()) {
            this.fragments.add(new DBVideoFragment());
        }
        this.fragments.add(new OnlookerFragment_x());
        this.fragments.add(new PlazaFragment_x());
        this.fragments.add(new MessageFragment());
        this.fragments.add(new MyFragment_x());

        easyBar
                .titleItems(tab_title)                   //titles
                .normalIconItems(normalId)                    //icon
                .selectIconItems(selectId)                    //icon
                .fragmentList(fragments)                   //添加fragments
                .fragmentManager(getSupportFragmentManager())
                .iconSize(24)
                .normalTextColor(Color.parseColor("#9BA6B7"))
                .selectTextColor(Color.parseColor("#FF696A"))
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .canScroll(true)
                .anim(Anim.ZoomIn)
                .build();
    }

    public final void initDialogs() {
        if (AppData.getLoginData().getUserVo().getGreetState() == 0
                && AppData.getInitData().getConfigVo().getGreetSwitchState() == 1) {
            //没有发过，进行打招呼操作
            SayHelloDialog dialog = new SayHelloDialog(this);
            sayHelloDialog = new AlertDialog.Builder(this).setView(dialog).create();
            sayHelloDialog.show();
            sayHelloDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
            dialog.sendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //发送消息
                    presenter.sayHello();
                }
            });
            dialog.dismissTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sayHelloDialog.dismiss();
                }
            });
            AppData.setShowGreet(false);
        }
        //青少年模式  处理
        if (TextUtil.isEmpty(AppData.getTeenagerPassword())) {
            if (!DateUtil.formatDate(System.currentTimeMillis()).equals(AppData.getTeenagerDialogDate())
                    && AppData.getInitData().getConfigVo().getTeenagerState() == 1) {
                AppData.setTeenagerDialogDate(DateUtil.formatDate(System.currentTimeMillis()));
                new TeenagerDlg(this, new TeenagerDlg.Callback() {
                    @Override
                    public void onEnterTeenagerMode() {
                        ARouter.getInstance().build("/teenager/teenager").navigation(MainActivity_x.this, 1);
                    }
                }).show();
            }
        } else {
            ARouter.getInstance().build("/teenager/quitteenager").navigation(MainActivity_x.this,
                    2);
        }
        if (AppData.getLoginData().isFreeze()) {
            new FreezeDlg(this, AppData.getInitData().getConfigVo().getFreezeHint()).show();
        }
    }

    public final void syncUserInfo() {
        if (UserUtil.getUser() == null) {
            store.beginTransaction();
            UserModel userModel = store.createObject(UserModel.class);
            userModel.setUserId(AppData.getLoginData().getUserVo().getUserId());
            userModel.setId(AppData.getLoginData().getUserVo().getUserId());
            userModel.setName(AppData.getLoginData().getUserVo().getNick());
            userModel.setFace(AppData.getLoginData().getUserVo().getFace());
            userModel.setSex(AppData.getLoginData().getUserVo().getSex().byteValue());
            userModel.setAge(AppData.getLoginData().getUserVo().getAge());
            userModel.setBirthday(DateUtil.format(AppData.getLoginData().getUserVo().getBirth(), "yyyy年MM月dd日"));
            userModel.setConstellation(AppData.getLoginData().getUserVo().getConstellation());
            userModel.setInterest(false);
            userModel.setLabel("");
            userModel.setMaster(true);
            userModel.setSign(AppData.getLoginData().getUserVo().getSign());
            store.commitTransaction();
        }
    }

    public final void showQuitAd() {
        QuitAdView.Callback listener = new QuitAdView.Callback() {
            @Override
            public void onQuit() {
                if (quitAdDialog != null) {
                    quitAdDialog.dismiss();
                    ActivityCollector.exit();//退出应用程序
                }
            }

            @Override
            public void onDownload() {
                showMessage("已转至后台下载");
                DownloadHelper.download(AppData.getInitData().getQuitAdVo()
                        .getFace(), "").subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file != null) {
                            try {
                                needClearCache = true;
                                FileEncryptor.encrypt(file, getCacheDir()
                                        .getAbsolutePath() + "/myCache", AppData.getInitData().getInitDataVo().getFileKey(), handler);
                            } catch (ZipException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });
                if (quitAdDialog != null) {
                    quitAdDialog.dismiss();
                    ActivityCollector.exit();//退出应用程序
                }
            }
        };
        QuitAdView quitAdView = new QuitAdView(this, listener);
        quitAdDialog = new AlertDialog.Builder(this).setView(quitAdView).show();
        quitAdDialog.setCancelable(false);
        quitAdDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
    }
    //endregion

    //region 生命周期
    //    退出应用程序前的操作 ，选择广告页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (AppData.getInitData().getQuitAdVo().getAdvertState() == 1) {
                if (AppData.getInitData().getQuitAdVo().getType() == 0) {
                    showQuitAd();
                } else {
                    handleBackPressed();
                }
            } else {
                handleBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeLayout();
        initEarlyConfig();
        setContentView(R.layout.activity_main_x);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);
        store = Realm.getDefaultInstance();
        presenter = new SayHelloPresenter(this);
        syncUserInfo();
        initNavigation();
        initDialogs();
        if (AppData.getInitData().getInitDataVo().getBackState() == 1) {
            new BackStateChecker(this).check();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needClearCache) {
            try {
                new FileCleaner().clean(getCacheDir() + "/myCache");
            } catch (Exception e) {
                e.printStackTrace();
            }
            needClearCache = false;
        }
    }

    @Subscribe
    public void refreshMsgRedPoint(ActionEvent event) {
        switch (event.getAction()) {
            case "com.tongda.tcrl.SHOW_MESSAGE_RED":
                easyBar.setHintPoint(easyBar.getNormalIconItems().length - 2, event.getValue());
                break;
        }
    }
    //endregion
}
