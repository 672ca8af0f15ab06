/*
 * Fills a conversation list: each row parses the first element of the conversation's last message
 * as a custom element whose bytes are JSON for MyMessage. If the current user sent that message
 * the row shows the recipient (toUser), else the sender (chatUser). Both the full bind, convert,
 * and the partial bind, convertPayloads, write the unread badge, time and a preview picked by
 * contentType; a partial bind with payloads only rewrites the nickname and leaves the loaded
 * avatar in place.
 */
package com.obnolia.wb58cs.adapter_x;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.common.app.util.JsonUtil;
import com.chat.common.util.RoundTransform;
import com.tools.app.date.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrorex.liveyet.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import java.util.List;

/**
 * 消息列表
 */

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {



    /**
     * Context used for every Glide request and for building RoundTransform.
     */
    public Context context;


    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // The cast requires element 0 of every last message to be a TIMCustomElem; its bytes are
        // decoded with the platform charset, UTF-8 on Android.
        TIMCustomElem timCustomElem = (TIMCustomElem) item.getLastMsg().getElement(0);
        String data = new String(timCustomElem.getData());
        MyMessage myMessage = JsonUtil.fromJson(data, MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            // An empty payload list means a full rebind, so the avatar is loaded; with payloads
            // present only the nickname is reset and the image already in head_photo stays.
            if(payloads.isEmpty()) {
                Glide.with(context).load(myMessage.getToUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundTransform(context, 10))).into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, myMessage.getToUser().getNick());
            }else {
                helper.setText(R.id.nick, myMessage.getToUser().getNick());
            }
        }else {
            if(payloads.isEmpty()) {
                Glide.with(context).load(myMessage.getChatUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundTransform(context, 10))).into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, myMessage.getChatUser().getNick());
            }else {
                helper.setText(R.id.nick, myMessage.getChatUser().getNick());
            }
        }
        // setGone shows the badge only while the unread count is non-zero; the count text is still
        // written for the case where it shows.
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        // The message timestamp is in seconds and DateUtil expects milliseconds, so 90 seconds
        // becomes 90000; the long literal keeps the product a long.
        helper.setText(butterknife.R.id.time, DateUtil.formatTime(item.getLastMsg().timestamp() * 1000L));

        // Types 0 and 5 carry plain text, shown after a cast to String; 2 and 3 show fixed
        // bracketed labels; 6 holds a JSON TextTipChat whose inner content is shown; any other
        // type shows a fallback label.
        switch (myMessage.getContentType()) {
            case 0:
            case 5:
                helper.setText(R.id.content, (String) myMessage.getContent());
                break;
            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                // For type 6 the content itself must be a JSON string that parses to TextTipChat,
                // whose own content is displayed.
                helper.setText(R.id.content, JsonUtil.fromJson(myMessage.getContent(), TextTipChat.class).getContent());
                break;
            default:
                helper.setText(R.id.content,"请升级新版本查看");
                break;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {

        // Same parse as in convertPayloads: element 0 must be a custom element whose bytes are
        // MyMessage JSON.
        TIMCustomElem timCustomElem = (TIMCustomElem) item.getLastMsg().getElement(0);
        String data = new String(timCustomElem.getData());
        MyMessage myMessage = JsonUtil.fromJson(data, MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            loadHeadAndNick(helper,myMessage.getToUser().getFace(),myMessage.getToUser().getNick());
        }else {
            // For messages from the other party, a null parse result or a null chatUser or toUser
            // returns here, before the badge, time and preview are written.
            if(null==myMessage||null==myMessage.getChatUser()||null==myMessage.getToUser())return;
            loadHeadAndNick(helper,myMessage.getChatUser().getFace(),myMessage.getChatUser().getNick());
        }
        // Badge, time and preview follow the same rules as in convertPayloads.
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        helper.setText(butterknife.R.id.time, DateUtil.formatTime(item.getLastMsg().timestamp() * 1000L));

        switch (myMessage.getContentType()) {
            case 0:
            case 5:
                helper.setText(R.id.content, (String) myMessage.getContent());
                break;
            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                helper.setText(R.id.content, JsonUtil.fromJson(myMessage.getContent(), TextTipChat.class).getContent());
                break;
            default:
                helper.setText(R.id.content,"请升级新版本查看");
                break;
        }
    }

    /**
     * Loads the avatar into head_photo with the memory cache left on and rounded corners from
     * RoundTransform, then sets the nickname; the caller picks which user's face and nick to pass.
     */
    public final void loadHeadAndNick(BaseViewHolder helper,String face,String nick) {
        Glide.with(context).load(face).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundTransform(context, 10))).into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.nick, nick);
    }
}
