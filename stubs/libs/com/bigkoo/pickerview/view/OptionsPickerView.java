/* Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not served by any registry here):
   a bottom dialog with a title bar (取消 / title / 确定) over a list of the options; the highlighted option is
   returned through OnOptionsSelectListener.onOptionsSelect when 确定 is tapped. One option level, as the app uses. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private static final int VISIBLE_ROWS = 5;

    private final PickerOptions mPickerOptions;
    private final List<T> mOptions1Items = new ArrayList<>();
    private int mSelected;
    private Dialog mDialog;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    /**
     * Only one option level is taken here, whereas the library's OptionsPickerView also has
     * setPicker overloads with second and third lists for linked levels; the selection is reset to
     * the first item.
     */
    public void setPicker(List<T> optionsItems) {
        mOptions1Items.clear();
        if (optionsItems != null) {
            mOptions1Items.addAll(optionsItems);
        }
        mSelected = 0;
    }

    public void show() {
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = createDialog();
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private Dialog createDialog() {
        final PickerOptions o = mPickerOptions;
        final Dialog dialog = new Dialog(o.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(o.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // 标题栏
        LinearLayout titleBar = new LinearLayout(o.context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(o.bgColorTitle);
        TextView cancel = barText("取消", o.textSizeSubmitCancel, o.textColorCancel);
        TextView title = barText(o.textContentTitle, o.textSizeTitle, o.textColorTitle);
        title.setGravity(Gravity.CENTER);
        final TextView submit = barText("确定", o.textSizeSubmitCancel, o.textColorConfirm);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, dp(44), 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(titleBar);

        // 选项列表
        final float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, o.textSizeContent,
                o.context.getResources().getDisplayMetrics());
        final int rowHeight = (int) (textPx * o.lineSpacingMultiplier) + dp(16);
        final ListView listView = new ListView(o.context);
        listView.setDivider(new ColorDrawable(o.dividerColor));
        listView.setDividerHeight(1);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mOptions1Items.size();
            }

            @Override
            public Object getItem(int position) {
                return mOptions1Items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(o.context);
                row.setGravity(Gravity.CENTER);
                row.setMinHeight(rowHeight);
                row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPx);
                row.setText(String.valueOf(mOptions1Items.get(position)));
                row.setTextColor(position == mSelected ? o.textColorCenter : o.textColorOut);
                return row;
            }
        };
        listView.setAdapter(adapter);
        // A tap on a row selects it and recolours the rows, whereas the library picks the item
        // scrolled to the centre of a wheel.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelected = position;
                adapter.notifyDataSetChanged();
            }
        });
        int rows = Math.min(VISIBLE_ROWS, Math.max(1, mOptions1Items.size()));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                rows * (rowHeight + 1)));
        listView.setSelection(mSelected);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (o.optionsSelectListener != null && mSelected < mOptions1Items.size()) {
                    // Only the first level is tracked, so this stub always passes 0 for the second
                    // and third positions.
                    o.optionsSelectListener.onOptionsSelect(mSelected, 0, 0, v);
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView barText(String text, int sizeSp, int color) {
        TextView textView = new TextView(mPickerOptions.context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(16), 0, dp(16), 0);
        return textView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mPickerOptions.context.getResources().getDisplayMetrics());
    }
}
