/*
 * Shows a consent screen whose checkbox gates entry to the main screen. On start a non-cancelable
 * dialog explains the user agreement and privacy policy, with both names embedded as colored,
 * clickable links. Each link opens a full-text dialog, and every agree or decline button in any of
 * these dialogs sets or clears the same checkbox. Tapping login with the box checked stores a
 * default user record in Realm if none exists yet, then opens the main screen and closes this one.
 */
package com.obnolia.wb58cs.activity_x;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.wb58cs.R;
import com.miriria.base_self_innovate.model.UserModel;
import com.base.app.util.AppData;
import com.obnolia.wb58cs.utils_x.PPDialog;
import com.obnolia.wb58cs.utils_x.TextDialog;
import com.obnolia.wb58cs.utils_x.UserUtil;

import io.realm.Realm;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.loginTv)
    TextView loginTv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.userAgreement)
    TextView userAgreement;
    @BindView(R.id.privacyPolicy)
    TextView privacyPolicy;

    /**
     * Static entry point, so callers start this screen from any Context without building the
     * Intent themselves.
     */
    public static void jump(Context context){
        context.startActivity(new Intent(context,LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the views exist. It must also precede showPPUA,
        // whose button listeners write to checkbox.
        ButterKnife.bind(this);
        showPPUA();


    }

    //显示隐私政策和用户协议
    private void showPPUA() {
        // One builder per link. Each span covers the whole text, 0 to length, and is
        // EXCLUSIVE_EXCLUSIVE, so plain text appended next to it does not take on the link or the
        // color.
        SpannableStringBuilder psb = new SpannableStringBuilder("《隐私政策》");
        SpannableStringBuilder usb = new SpannableStringBuilder("《用户协议》");
        // Each builder gets its own color span instance.
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF696A"));
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.parseColor("#FF696A"));
        psb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPrivacyPolicy();
            }
        }, 0, psb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        usb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showUserAgreement();
            }
        },0,usb.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        psb.setSpan(redSpan, 0, psb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        usb.setSpan(redSpan1, 0, usb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        PPDialog ppDialog = new PPDialog(this);
        // The body text is set first and the two styled builders are appended between plain
        // pieces, so the spans travel with them into the TextView.
        ppDialog.contentTv.setText("请你务必审慎阅读、重复理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集的设备信息、操作日志等个人信息。你可以在“设置”中查看，删除个人信息。你可阅读");
        ppDialog.contentTv.append(usb);
        ppDialog.contentTv.append("和");
        ppDialog.contentTv.append(psb);
        ppDialog.contentTv.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务");
        // Without LinkMovementMethod the ClickableSpan callbacks are never delivered on tap.
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Not cancelable, so back and outside taps do nothing. Only the two buttons below close
        // it, and each one decides the checkbox state.
        AlertDialog ppuaDialog = new AlertDialog.Builder(this)
                .setView(ppDialog)
                .setCancelable(false)
                .create();
        // The dialog window exists only after create(); its default background is replaced by the
        // transparency color resource.
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(false);
                ppuaDialog.dismiss();
            }
        });
        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(true);
                ppuaDialog.dismiss();
            }
        });

        // Runs on every onCreate, so the dialog appears again whenever the activity is recreated.
        ppuaDialog.show();

    }

    /**
     * One handler for three views; ButterKnife's generated binding routes their clicks here.
     */
    @OnClick({R.id.loginTv, R.id.privacyPolicy, R.id.userAgreement})
    public void onViewClicked(View v) {

        switch (v.getId()) {
            case R.id.loginTv:
                // Login stops here with a toast until the checkbox is checked, either by hand or
                // through one of the agree buttons.
                if (!checkbox.isChecked()) {
                    Toast.makeText(this, "请先阅读并同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT).show();
                    break;
                }

                // A profile is created only when none is stored, so later logins keep the existing
                // record.
                if (UserUtil.getUser()==null) {
                    Realm realm = Realm.getDefaultInstance();
                    // Realm allows createObject and setters only inside a write transaction, which
                    // is committed before the instance is closed.
                    realm.beginTransaction();
                    UserModel userModel = realm.createObject(UserModel.class);
                    // The id is the current epoch milliseconds, e.g. 1596618146025.
                    userModel.setId(System.currentTimeMillis());
                    userModel.setName("猪");
                    userModel.setAge(22);
                    userModel.setBirthday("1997年1月7日");
                    userModel.setSex(1);
                    userModel.setMaster(true);
                    userModel.setConstellation("摩羯座");
                    userModel.setLabel("海");
                    userModel.setInterest(false);
                    // AppData.getInitData() must already hold data here; the fixed path is
                    // appended to its static URL as is.
                    userModel.setFace(AppData.getInitData().getInitDataVo().getStaticUrl()+"upload/100-30/15966181460254346.png");
                    realm.commitTransaction();
                    // Closes the instance taken from getDefaultInstance so its reference is
                    // released.
                    realm.close();
                }

                // finish() removes this screen from the back stack, so back from the main screen
                // does not return here.
                MainActivity_x.jump(this);
                finish();
                break;

            case R.id.privacyPolicy://隐私政策
                showPrivacyPolicy();

                break;
            case R.id.userAgreement://用户协议
                showUserAgreement();

                break;
        }
    }


    //显示隐私政策
    private void showPrivacyPolicy() {
        // Full privacy text from a string resource in a non-cancelable dialog. When opened from a
        // link in the consent dialog, it stacks above that dialog.
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("隐私政策");
        textDialog.setContentStr(getResources().getString(R.string.privacyPolice));
        AlertDialog ppAlert = new AlertDialog.Builder(this)
                .setView(textDialog)
                .setCancelable(false)
                .create();
        ppAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(true);
                ppAlert.dismiss();
            }
        });
        textDialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(false);
                ppAlert.dismiss();
            }
        });
        ppAlert.show();
    }

    //显示用户使用协议
    private void showUserAgreement() {
        // Same pattern as showPrivacyPolicy, with the user agreement text; both of its buttons
        // also drive the shared checkbox.
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("用户协议");
        textDialog.setContentStr(getResources().getString(R.string.userAgreement));
        AlertDialog suAlert = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(textDialog)
                .create();
        suAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(true);
                suAlert.dismiss();
            }
        });
        textDialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(false);
                suAlert.dismiss();
            }
        });
        suAlert.show();
    }
}
