/*
 * Base for activities. onCreate records display metrics in static fields, optionally registers the
 * activity with ActivityCollector, and requests dark status-bar icons; onDestroy unregisters it
 * and clears Glide's memory. Touch dispatch hides the soft keyboard when a press lands outside the
 * focused EditText. checkUrl probes two candidate URLs in alternating order for a limited number
 * of calls and, on success, stores the winner through UrlValueUtils and clears Constant.RESET_URL.
 */
package com.obnolia.wb58cs.base_x;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.utils_x.ActivityCollector;
import com.obnolia.wb58cs.utils_x.CustomProgressDlg;
import com.obnolia.wb58cs.utils_x.GetUrlUtils;
import com.obnolia.wb58cs.utils_x.StatusBarUtil;
import com.obnolia.wb58cs.utils_x.UrlValueUtils;

public abstract class BaseActivity_x extends AppCompatActivity {
    /**
     * Static and shared by every activity; each onCreate overwrites them.
     */
    public static int mScreenWidth, mScreenHeight;
    public static float mDensity;
    private CustomProgressDlg dlg;
    public RequestListener requestListener;
    /**
     * Read in both onCreate and onDestroy, so its value should be the same at both points for
     * registration and removal to pair up.
     */
    protected boolean control = true;

    /**
     * Starts at 1 and is incremented before use, so the first checkUrl works with 2.
     */
    public int checkUrlTimes = 1;//请求的url的次数


    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Created lazily and reused while showing; a dismissal discards it, so the next call builds a
     * new one.
     */
    public void showProgressDlg() {
        if (dlg == null) {
            dlg = new CustomProgressDlg(this, R.style.DialogStyle, false);
        }
        dlg.show();
    }

    public void dissmissProgressDlg() {
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
            dlg = null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        mDensity = metrics.density;


        if(control){
            ActivityCollector.addActivity(this);
        }
        setStatusBarTextBlack();

    }

    public void setStatusBarTextBlack() {
        int vis = getWindow().getDecorView().getSystemUiVisibility();
        // OR-ing keeps the existing flags. The light-status-bar flag asks for dark icons, which
        // applies from API 23.
        vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(vis);
    }

    public void setTransparent() {
        StatusBarUtil.setTransparent(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // On Lollipop and later, the content is laid out behind transparent status and
            // navigation bars.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        // This assigns the whole visibility value, so flags set earlier, such as the light status
        // bar and HIDE_NAVIGATION, are not kept.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    protected void onStart() {
        Log.d("baseActivity", this + " start");
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d("baseActivity", this + " resume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("baseActivity", this + " pause");
    }

    @Override
    protected void onStop() {
        Log.d("baseActivity", this + " stop");
        // Pauses Glide requests tied to this activity before it stops.
        Glide.with(this).onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d("baseActivity", this + "destory remove this from broadcast");
        if(control){
            ActivityCollector.removeActivity(this);
        }
        // Clears Glide's memory cache and bitmap pool on every destroy.
        Glide.get(this).clearMemory();
        Glide.get(this).getBitmapPool().clearMemory();
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on press-down, so moves and releases pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isShouldHideKeyboard(currentFocus, ev)) {
                hideKeyboard(currentFocus.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Bounds are in window coordinates and compared strictly. Example: an EditText at left 100
        // with width 200 has right 300, so a tap at x = 300 counts as outside and hides the
        // keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A view without a window token yields null, and nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    //打开软键盘

    public void showSoftInput(EditText editText) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Focus is requested first so the input method attaches to this EditText.
        if (inputManager != null) {
            editText.requestFocus();
            inputManager.showSoftInput(editText, 0);
        }
    }

    /**
     * The count picks the order: 2 (even) tries url then url2, and 3 swaps them. Calls numbered 2
     * through 6 make requests; from the seventh on, it returns without touching the listener.
     */
    public void checkUrl(String url, String url2, RequestListener listener) {
        checkUrlTimes++;
        if (checkUrlTimes > 6) return;
        requestListener = listener;
        GetUrlUtils.checkUrl(checkUrlTimes % 2 == 0 ? url : url2, checkUrlTimes % 2 == 0 ? url2 : url, urlListener);
    }


    /**
     * Both outcomes go to whichever listener the latest checkUrl stored in requestListener.
     */
    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            Log.e("BaseActivity", "success: " + url);
            UrlValueUtils.setApiUrl(url);
            Constant.RESET_URL = false;
            requestListener.success();
        }

        @Override
        public void fali() {
            requestListener.fail();
        }
    };

    /**
     * Callback for checkUrl; success fires after the new API URL is stored.
     */
    public interface RequestListener {
        void success();

        void fail();
    }

}
