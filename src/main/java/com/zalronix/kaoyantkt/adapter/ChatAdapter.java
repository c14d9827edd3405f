/*
 * Adapter for a ListView of chat or comment lines held in a list of ChatItemBeen. Each row shows
 * the sender name and a colon, followed by the message. The message is passed through EmotionUtils
 * and SpanStringUtils together with the row's TextView. The item's chat type picks the avatar and
 * background drawables. Rows are recycled through a ViewHolder stored in the view's tag.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.EmotionKeyBoard.EmotionUtils;
import com.zalronix.kaoyantkt.customview.EmotionKeyBoard.SpanStringUtils;
import com.zalronix.kaoyantkt.httpbean.ChatItemBeen;

import java.util.List;

/**
 * 评论列表
 */

public class ChatAdapter extends BaseAdapter {
    
    List<ChatItemBeen> datas;
    private Context context;

    public ChatAdapter(List<ChatItemBeen> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so the ListView asks getView for no position.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null only for a null or empty list; otherwise an out-of-range index throws from
        // List.get.
        if (datas != null && datas.size() > 0) {
            return datas.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Inflates the layout and caches its child views only when no recycled row is given;
        // otherwise it reuses the holder from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_chat_gs, null);
            holder = new ViewHolder();
            holder.tvChat = (TextView) view.findViewById(R.id.tv_chat);
            holder.ll = (LinearLayout) view.findViewById(R.id.ll);
            holder.ivTouxiang = (ImageView) view.findViewById(R.id.iv_touxiang);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ChatItemBeen chatItemBeen = datas.get(i);
        String  strPointToName=chatItemBeen.getChatName();
        SpannableString spannableString = SpanStringUtils.getEmotionContent(context,holder.tvChat, EmotionUtils.getReceiveEmotionString(chatItemBeen.getChatMessage()));
        // The colon is a single full-width character, and the span ranges below count it.
        SpannableStringBuilder builder=new SpannableStringBuilder(strPointToName).append("：").append(spannableString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3a4652"));
        StyleSpan boldSpan=new StyleSpan(Typeface.NORMAL);
        // The range covers the name plus the colon, so a 4-character name gets spans over 0 to 5
        // and the message text stays unstyled.
        builder.setSpan(colorSpan, 0, strPointToName.length() + 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(boldSpan, 0, strPointToName.length() + 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvChat.setText(builder);
        // Every branch sets both the avatar and the background, so a recycled row never keeps the
        // previous item's look. Types 7 and 50 get their own avatars, and type 7 also gets its own
        // background shape. All other types use the yh avatar.
        switch (chatItemBeen.getChatType()) {
            case 7:
                holder.ivTouxiang.setImageResource(R.drawable.ls);
                holder.ll.setBackground(context.getResources().getDrawable(R.drawable.zb_ls_shape));
                break;
            case 50:
                holder.ivTouxiang.setImageResource(R.drawable.zwd);
                holder.ll.setBackground(context.getResources().getDrawable(R.drawable.zb_qt_shape));
                break;
            default:
                holder.ivTouxiang.setImageResource(R.drawable.yh);
                holder.ll.setBackground(context.getResources().getDrawable(R.drawable.zb_qt_shape));
                break;
        }
        return view;
    }

    class ViewHolder {
        TextView tvChat;
        ImageView ivTouxiang;
        LinearLayout ll;
    }
}
