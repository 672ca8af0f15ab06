package com.obnolia.wb58cs.utils_x;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solrorex.liveyet.R;

/**
 * Bottom list dialog driven by a PopupDialogBuilder. newInstance attaches the builder, and it must
 * be set with non-null items before the view is created.
 */
public class BottomPopUpDialog extends DialogFragment {
    public LinearLayout contentLayout;
    public TextView cancelView;
    
    public PopupDialogBuilder builder;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindViews fills the list right away, so the builder must already be present here. A
        // dialog the system rebuilt (after rotation) has none, and is closed instead.
        if (builder == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.bottom_pop_up_dialog, null);
        bindViews(view);
        setListeners(view);
        setCancelable(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The builder's textColor resource id is applied as the window background. It defaults to
        // R.color.transparent_70.
        getDialog().getWindow().setBackgroundDrawableResource(PopupDialogBuilder.getTextColor(builder));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindViews(View view) {
        contentLayout = (LinearLayout) view.findViewById(R.id.pop_dialog_content_layout);
        cancelView = (TextView) view.findViewById(R.id.cancel);
        addItems();
    }

    public final void setListeners(View view) {
    	// Any press that no child view consumes reaches the root and dismisses the dialog on
    	// ACTION_DOWN. Returning false leaves the event unconsumed.
    	view.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					BottomPopUpDialog.this.dismiss();
				}
				return false;
			}
		});
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public final void addItems() {
        for (int i = 0; i < PopupDialogBuilder.getItems(builder).length; i++) {
            final PopupDialogItem item = new PopupDialogItem(getContext());
            item.setContent(PopupDialogBuilder.getItems(builder)[i]);
            // The last item hides its divider line.
            if (i == PopupDialogBuilder.getItems(builder).length - 1) {
                item.hideLine();
            }
            // textColors is keyed by item index. SparseIntArray.get returns 0 for a missing key,
            // so 0 means keep the layout's color. The values are color resource ids.
            if (PopupDialogBuilder.getTextColors(builder).size() != 0 && PopupDialogBuilder.getTextColors(builder).get(i) != 0) {
                item.setTextColor(PopupDialogBuilder.getTextColors(builder).get(i));
            }
            // A lineColor of 0 keeps the divider color from the layout.
            if (PopupDialogBuilder.getLineColor(builder) != 0) {
                item.setLineColor(PopupDialogBuilder.getLineColor(builder));
            }
            contentLayout.addView(item);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be non-null. It gets the item's text and runs before any
                    // dismiss.
                    PopupDialogBuilder.getListener(getBuilder(BottomPopUpDialog.this)).onItemClick(item.getItemContent());
                    if (PopupDialogBuilder.isDismissOnClick(getBuilder(BottomPopUpDialog.this))) {
                        dismiss();
                    }
                }
            });
        }
    }

    public static PopupDialogBuilder getBuilder(BottomPopUpDialog dialog) {
        return dialog.builder;
    }

    public static BottomPopUpDialog newInstance(PopupDialogBuilder builder) {
        BottomPopUpDialog dialog = new BottomPopUpDialog();
        dialog.builder = builder;
        return dialog;
    }

    public static BottomPopUpDialog create(PopupDialogBuilder builder) {
        return newInstance(builder);
    }

    /**
     * Receives the text of the clicked item.
     */
    public interface OnItemClickListener {
        void onItemClick(String itemContent);
    }

    /**
     * Holds the items, colors and click behaviour. All color fields are resource ids, not ARGB
     * values.
     */
    public static class PopupDialogBuilder {
        public OnItemClickListener listener;
        public boolean dismissOnClick = false;
        public String[] items;
        public SparseIntArray textColors = new SparseIntArray();
        public int textColor = R.color.transparent_70;
        public int lineColor;


        public static int getTextColor(PopupDialogBuilder builder) {
            return builder.textColor;
        }

        public static String[] getItems(PopupDialogBuilder builder) {
            return builder.items;
        }

        public static SparseIntArray getTextColors(PopupDialogBuilder builder) {
            return builder.textColors;
        }

        public static int getLineColor(PopupDialogBuilder builder) {
            return builder.lineColor;
        }

        public static OnItemClickListener getListener(PopupDialogBuilder builder) {
            return builder.listener;
        }

        public static boolean isDismissOnClick(PopupDialogBuilder builder) {
            return builder.dismissOnClick;
        }

        /**
         * Sets the list item array.
         */
        public PopupDialogBuilder setItems(String[] items) {
            this.items = items;
            return this;
        }

        /**
         * Registers a callback to be invoked when an item has been clicked.
         */
        public PopupDialogBuilder setListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }
        
        public PopupDialogBuilder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        /**
         * Create the BottomPopUpDialog
         */
        public BottomPopUpDialog build() {
            return create(this);
        }

        /**
         * Creates a BottomPopUpDialog and shows it
         *
         * @return The BottomPopUpDialog
         */
        public BottomPopUpDialog show(FragmentManager manager, String tag) {
            final BottomPopUpDialog bottomPopUpDialog = build();
            bottomPopUpDialog.show(manager, tag);
            return bottomPopUpDialog;
        }
    }
}
