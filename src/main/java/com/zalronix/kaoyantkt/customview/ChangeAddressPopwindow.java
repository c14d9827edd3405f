/*
 * Popup for picking a province and then a city from a list of ZYGetCity.DataBean entries. The
 * province wheel's changing listener rebuilds the city wheel through updateCities, which the
 * constructor and setAddress also call directly, keeping the city wheel in step with the chosen
 * province. On confirm, onClick reads both wheels' current indexes back into the same list and
 * passes the names and ids to the listener. Cancel only closes.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYGetCity;
import com.zalronix.kaoyantkt.wheelview.OnWheelChangedListener;
import com.zalronix.kaoyantkt.wheelview.WheelView;
import com.zalronix.kaoyantkt.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市选择弹窗：左边省份滚轮，右边是所选省份的城市滚轮。点确定把省、市名称和编号交给 OnAddressCListener 并关闭。
 */
public class ChangeAddressPopwindow extends PopupWindow implements View.OnClickListener {
    /**
     * Number of rows shown at once on each wheel.
     */
    private static final int VISIBLE_ITEMS = 5;

    private Context mContext;
    private List<ZYGetCity.DataBean> mProvinceList;
    private WheelView mProvinceWheel;
    private WheelView mCityWheel;
    private OnAddressCListener mOnAddressCListener;

    public ChangeAddressPopwindow(Context context, List<ZYGetCity.DataBean> provinceList) {
        // Full screen width; the height follows the inflated layout.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        mProvinceList = provinceList;
        View view = LayoutInflater.from(context).inflate(R.layout.customview_change_address_pop, null);
        setContentView(view);
        setAnimationStyle(R.style.AnimBottom);
        // 有背景才能在点外部或按返回键时关闭
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable so the popup receives the back key.
        setFocusable(true);
        setOutsideTouchable(true);

        view.findViewById(R.id.change_address_cancel).setOnClickListener(this);
        view.findViewById(R.id.change_address_sure).setOnClickListener(this);
        mProvinceWheel = (WheelView) view.findViewById(R.id.change_address_province);
        mCityWheel = (WheelView) view.findViewById(R.id.change_address_city);
        mProvinceWheel.setVisibleItems(VISIBLE_ITEMS);
        mCityWheel.setVisibleItems(VISIBLE_ITEMS);

        List<String> provinceNames = new ArrayList<>();
        for (ZYGetCity.DataBean province : mProvinceList) {
            provinceNames.add(province.getProvince());
        }
        mProvinceWheel.setViewAdapter(new AddressTextAdapter(provinceNames));
        // The listener is added only afterwards, so the first province's cities are loaded here by
        // a direct call.
        mProvinceWheel.setCurrentItem(0);
        updateCities(0);
        // 换省份时城市滚轮换成该省的城市，回到第一个
        mProvinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities(newValue);
            }
        });
    }

    /**
     * Builds the city names for one province; an index past the end or a province with a null city
     * list gives an empty city wheel.
     */
    private void updateCities(int provinceIndex) {
        List<String> cityNames = new ArrayList<>();
        if (provinceIndex < mProvinceList.size() && mProvinceList.get(provinceIndex).getCityList() != null) {
            for (ZYGetCity.DataBean.CityListBean city : mProvinceList.get(provinceIndex).getCityList()) {
                cityNames.add(city.getCity());
            }
        }
        // The city wheel gets a new adapter each time instead of an update to the old list, then
        // returns to its first row.
        mCityWheel.setViewAdapter(new AddressTextAdapter(cityNames));
        mCityWheel.setCurrentItem(0);
    }

    /**
     * 按名称把滚轮转到指定的省和市。名称前缀相同即算匹配（"广东" 匹配 "广东省"），找不到的保持原位。
     */
    public void setAddress(String province, String city) {
        // Stops at the first province that matches; the city loop then searches that province's
        // list, which updateCities has just loaded into the wheel.
        for (int i = 0; i < mProvinceList.size(); i++) {
            if (isSameName(mProvinceList.get(i).getProvince(), province)) {
                mProvinceWheel.setCurrentItem(i);
                updateCities(i);
                List<ZYGetCity.DataBean.CityListBean> cities = mProvinceList.get(i).getCityList();
                if (cities != null) {
                    for (int j = 0; j < cities.size(); j++) {
                        if (isSameName(cities.get(j).getCity(), city)) {
                            mCityWheel.setCurrentItem(j);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    private static boolean isSameName(String name, String target) {
        if (name == null || target == null || name.isEmpty() || target.isEmpty()) {
            return false;
        }
        // Matching works either way round, e.g. "北京市" and "北京" match whichever one is passed as
        // target; a null or empty name on either side never matches.
        return name.startsWith(target) || target.startsWith(name);
    }

    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        mOnAddressCListener = onAddressCListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.change_address_sure) {
            // With no listener or an empty province list nothing is reported, but the popup still
            // closes.
            if (mOnAddressCListener != null && !mProvinceList.isEmpty()) {
                // The wheels' indexes follow the list order, since both wheels were filled from
                // mProvinceList in order.
                ZYGetCity.DataBean province = mProvinceList.get(mProvinceWheel.getCurrentItem());
                List<ZYGetCity.DataBean.CityListBean> cities = province.getCityList();
                // 没有城市的省份只回传省份，城市名为空、编号为 "0"（与页面里未选时的默认值一致）
                String cityName = "";
                String cityId = "0";
                if (cities != null && !cities.isEmpty()) {
                    ZYGetCity.DataBean.CityListBean city = cities.get(mCityWheel.getCurrentItem());
                    cityName = city.getCity();
                    cityId = city.getCityId();
                }
                mOnAddressCListener.onClick(province.getProvince(), cityName, province.getProvinceId(), cityId);
            }
            // Closes after a confirm whether or not the listener was called.
            dismiss();
        } else if (id == R.id.change_address_cancel) {
            dismiss();
        }
    }

    /**
     * 滚轮上的一行文字
     */
    private class AddressTextAdapter implements WheelViewAdapter {
        private final List<String> items;
        private final DataSetObservable observable = new DataSetObservable();

        AddressTextAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Reuses the TextView the wheel passes back instead of inflating a new one for every
            // row.
            TextView textView = cachedView instanceof TextView ? (TextView) cachedView : createTextView();
            textView.setText(items.get(index));
            return textView;
        }

        @Override
        public View getEmptyItem(View cachedView, ViewGroup parent) {
            TextView textView = cachedView instanceof TextView ? (TextView) cachedView : createTextView();
            // Empty rows keep the same padding and text size, so they take the same height as
            // filled rows.
            textView.setText("");
            return textView;
        }

        private TextView createTextView() {
            TextView textView = new TextView(mContext);
            // 10dp of vertical padding, e.g. 20px at density 2.
            int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            return textView;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }
    }

    /**
     * Receives province name, city name, province id and city id; a province without cities gives
     * an empty city name and id "0".
     */
    public interface OnAddressCListener {
        void onClick(String province, String city, String ProvinceId, String CityId);
    }
}
