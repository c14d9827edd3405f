/*
 * Form for creating or editing a shipping address. init starts a city-list request through
 * ZYGetCityPresenter, whose result comes back through showData and is kept in DataBeanList. The
 * Intent extra "type" picks the mode: "0" creates a new address, and "1" edits one, pre-filling
 * the fields and the province and city ids from extras. Tapping the area row opens
 * ChangeAddressPopwindow only after the city list has arrived, and a pick updates the ids and the
 * shown text. Save builds a ZYAddAddressPresenter from the form; showAddAddressData toasts the
 * reply, returns result 1001 and closes. Any touch-down hides the keyboard.
 */
package com.zalronix.kaoyantkt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.ChangeAddressPopwindow;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddAddress;
import com.zalronix.kaoyantkt.httpbean.ZYGetCity;
import com.zalronix.kaoyantkt.presenter.ZYAddAddressPresenter;
import com.zalronix.kaoyantkt.presenter.ZYGetCityPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYAddAddressContract;
import com.zalronix.kaoyantkt.view.ZYGetCityContract;

import java.util.List;

public class ZYNewAddressActivity extends BaseActivity implements ZYGetCityContract.IGetCityView, ZYAddAddressContract.IAddAddressView {

    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    @BindView(R.id.activity_consignee_tv)
    EditText activityConsigneeTv;
    @BindView(R.id.activity_phone_tv)
    EditText activityPhoneTv;
    @BindView(R.id.activity_area_tv)
    TextView activityAreaTv;
    @BindView(R.id.activity_detailed_address)
    EditText activityDetailedAddress;
    /**
     * "" + 0 yields "0"; these ids stay "0" in create mode unless the user picks an area.
     */
    private String SelectProvinceId = "" + 0;
    private String SelectCityId = "" + 0;
    private List<ZYGetCity.DataBean> DataBeanList;

    private ZYGetCityPresenter mGetCityPresenter;
    private ZYAddAddressPresenter mAddAddressPresenter;
    /**
     * Used in edit mode: seeded from the extras in init and overwritten when the user picks an
     * area.
     */
    private String ProvinceId;
    private String CityId;

    @Override
    public int getLayoutID() {
        return R.layout.activity_new_address;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        mGetCityPresenter = new ZYGetCityPresenter(this);
        // The request is started before the Intent is read; the list becomes available only when
        // showData is called.
        mGetCityPresenter.getGetCityData();
        if (getIntent().getStringExtra("type").equals("0")) {
            topTitleRightContentTv.setText("新建收货地址");
        } else if (getIntent().getStringExtra("type").equals("1")) {
            topTitleRightContentTv.setText("编辑收货地址");
            activityConsigneeTv.setText(getIntent().getStringExtra("name"));
            activityPhoneTv.setText(getIntent().getStringExtra("phone"));
            activityAreaTv.setText(getIntent().getStringExtra("province"));
            activityDetailedAddress.setText(getIntent().getStringExtra("address"));
            // An empty extra becomes "0", the same value create mode sends when no area is picked.
            if (!getIntent().getStringExtra("ProvinceId").equals("")){
                ProvinceId = getIntent().getStringExtra("ProvinceId");
            }else {
                ProvinceId = ""+0;
            }
            if (!getIntent().getStringExtra("CityId").equals("")){
                CityId = getIntent().getStringExtra("CityId");
            }else {
                CityId = ""+0;
            }
        }
    }

    @Override
    public void showData(List<ZYGetCity.DataBean> mList) {
        DataBeanList = mList;
    }

    @OnClick({2131755318, 2131755319, 2131755534, 2131755535, 2131755537, 2131755539})
    public void onClick(View view) {
        // Only the back, save and area ids are handled here; any other bound id falls to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_save:
                // The sixth presenter argument carries the record id: "0" when creating, the
                // "TableId" extra when editing. The fourth is "0" in both modes, and a new
                // presenter is built on every save tap.
                if (getIntent().getStringExtra("type").equals("0")) {
                    mAddAddressPresenter = new ZYAddAddressPresenter(this,
                            activityConsigneeTv.getText().toString().trim(),
                            activityPhoneTv.getText().toString().trim(),
                            activityDetailedAddress.getText().toString().trim(),
                            "" + 0,
                            SelectProvinceId,
                            "" + 0,
                            SelectCityId);
                    mAddAddressPresenter.getAddAddressData();
                } else if (getIntent().getStringExtra("type").equals("1")) {
                    mAddAddressPresenter = new ZYAddAddressPresenter(this,
                            activityConsigneeTv.getText().toString().trim(),
                            activityPhoneTv.getText().toString().trim(),
                            activityDetailedAddress.getText().toString().trim(),
                            "" + 0,
                            ProvinceId,
                            getIntent().getStringExtra("TableId"),
                            CityId);
                    mAddAddressPresenter.getAddAddressData();
                }
                break;
            case R.id.activity_area_ll:
                // A tap made before the city list has arrived does nothing.
                if (DataBeanList != null) {
                    ChangeAddressPopwindow popwindow = new ChangeAddressPopwindow(ZYNewAddressActivity.this, DataBeanList);
                    // The picker always opens preset to these two names, not to the area already
                    // shown.
                    popwindow.setAddress("广东", "深圳");
                    popwindow.showAtLocation(activityConsigneeTv, Gravity.BOTTOM, 0, 0);
                    popwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                        @Override
                        public void onClick(String province, String city, String ProvinceId, String CityId) {
                            // Both pairs of ids are set so that whichever mode saves, the ids sent
                            // match the text shown.
                            SelectProvinceId = ProvinceId;
                            SelectCityId = CityId;
                            ZYNewAddressActivity.this.ProvinceId = ProvinceId;
                            ZYNewAddressActivity.this.CityId = CityId;
                            activityAreaTv.setText(province + city);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddAddressData(ZYAddAddress mBean) {
        ZYCustomToast.show(mBean.getErrMsg());
        Intent intent = new Intent();
        // Result code 1001 with an empty Intent is set whatever mBean reports, right after its
        // message is toasted.
        setResult(1001, intent);
        finish();
    }

    /**
     * Makes the field focusable, focuses it and asks the window to keep the soft keyboard visible.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down the keyboard is hidden using the window tokens of the consignee and
        // phone fields; the event still goes to super, so taps reach their views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activityConsigneeTv.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(activityPhoneTv.getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

}
