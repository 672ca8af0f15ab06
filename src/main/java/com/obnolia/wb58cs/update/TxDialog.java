/*
 * Shows a dialog whose window can be dragged around the screen by pressing a chosen content view,
 * while keeping it inside the screen. setDragView stores that view and attaches dragListener,
 * which raises the dragging flag on a press. onCreate later wraps the same view in a vertical
 * layout. onTouchEvent turns raw pointer movement into deltas and passes them to moveWindow, which
 * clamps the window offset to the limits that setDialogSize works out. Both setDragView and
 * setDialogSize must be called before the dialog is first shown, because onCreate reads
 * contentView and dialogWidth.
 */
package com.obnolia.wb58cs.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class TxDialog extends Dialog {
	public Context context = null;
	public View contentView = null;
	
	//dialog窗口大小
	public int dialogWidth = 0;
	public int dialogHeight = 0;
	//屏幕大小
	public int screenWidth = 0;
	public int screenHeight = 0;
	//dialog最大可移动距离
	public int maxOffsetX = 0;
	public int maxOffsetY = 0;
	//记录位移
	public int lastRawX = 0;
	public int lastRawY = 0;
	public int rawX = 0;
	public int rawY = 0;
	public int deltaX = 0;
	public int deltaY = 0;
	
	/**
	 * Raised by dragListener on a press on the drag view and cleared on every ACTION_UP, so only
	 * gestures that start there move the window.
	 */
	public boolean dragging = false;

	public TxDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}
	
	/**
	 * Adds the delta to the window's current x/y offset and clamps each axis to plus or minus
	 * maxOffset before applying it. For example, with maxOffsetX 140, an offset of 100 moved by 60
	 * stops at 140.
	 */
	public void moveWindow(int dx,int dy){
		Window dialogWindow = TxDialog.this.getWindow();
		WindowManager.LayoutParams l = dialogWindow.getAttributes();
		
		int tempOffsetX = l.x + dx;
		int tempOffsetY = l.y + dy;
		if(tempOffsetX < -maxOffsetX){
			tempOffsetX  = -maxOffsetX;
		}else if(tempOffsetX > maxOffsetX){
			tempOffsetX  = maxOffsetX;
		}
		if(tempOffsetY < -maxOffsetY){
			tempOffsetY = -maxOffsetY;
		}else if(tempOffsetY >maxOffsetY){
			tempOffsetY = maxOffsetY;
		}
		l.x = tempOffsetX;
		l.y = tempOffsetY;
		dialogWindow.setAttributes(l);
	}
	
	public void setDialogSize(int dialogwidth ,int dialogheight){
		this.dialogWidth = dialogwidth;
		this.dialogHeight = dialogheight;
		Window dialogWindow = TxDialog.this.getWindow();
		WindowManager.LayoutParams l = dialogWindow.getAttributes();
		l.width = this.dialogWidth;
		l.height = this.dialogHeight;
		dialogWindow.setAttributes(l);
		//屏幕大小 
		Display display = getWindow().getWindowManager().getDefaultDisplay(); 
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		// Half the spare space on each axis. A 1080 px wide screen with an 800 px dialog gives
		// maxOffsetX (1080 - 800) / 2 = 140.
		maxOffsetX =  (screenWidth - this.dialogWidth)/2;
		maxOffsetY =  (screenHeight - this.dialogHeight)/2;
		System.err.println("offSet_x: "+maxOffsetX+"  offSet_y : "+maxOffsetY );
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature is requested before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		// The content width comes from dialogWidth, so setDialogSize has to run before this. A 600
		// px dialog gives content 594 px wide.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.dialogWidth - 6,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 0, 0, 0);
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
		linearLayout.addView(contentView, layoutParams);
		setContentView(linearLayout);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		switch(action){
		case MotionEvent.ACTION_DOWN:
			lastRawX = (int) ev.getRawX();
			lastRawY = (int) ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			rawX = (int) ev.getRawX();  
			rawY = (int) ev.getRawY();
			deltaX = rawX - lastRawX;
			deltaY = rawY - lastRawY;
			// Moves under 6 px on both axes are ignored, and since lastRawX/lastRawY stay put,
			// those small moves add up until one axis passes 5 px.
			if(dragging && (Math.abs(deltaX)>5 || Math.abs(deltaY)>5)){
				moveWindow(deltaX, deltaY);
				lastRawX = rawX;  
				lastRawY = rawY;  
			}
			break;
		case MotionEvent.ACTION_UP:
			rawX = (int) ev.getRawX();
			rawY = (int) ev.getRawY();
			deltaX = rawX - lastRawX;
			deltaY = rawY - lastRawY;
			// The release applies whatever movement is still below the threshold, then ends the
			// drag.
			if(dragging)
				moveWindow(deltaX, deltaY);
			dragging = false;
			break;
		}
		return super.onTouchEvent(ev);
	}
	
	public View.OnTouchListener dragListener = new View.OnTouchListener() { 
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				dragging = true; // a touch on the drag view starts the drag
			}
			// Returning false leaves the touch unconsumed by this listener, so the drag view's own
			// handling still runs.
			return false;
		} 
    }; 
	
	//设置可拖动的自定义视图
	public void setDragView(View view){
		contentView = view;
		if(contentView != null){
			contentView.setOnTouchListener(dragListener);
		}
	}
}
