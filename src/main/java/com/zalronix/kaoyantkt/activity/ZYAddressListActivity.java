/*
 * Shows the user's delivery addresses. init sets up the list and asks ZYGetAddressListPresenter
 * for data, and replies come back through showData, which builds a new adapter around the returned
 * list. Row actions arrive through mAddressCallBack: delete and set-default each build a one-off
 * presenter whose reply updates the list, and edit opens ZYNewAddressActivity. A result code of
 * 1001 from that screen triggers a fresh fetch.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ZYAddressListAdapter;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;
import com.zalronix.kaoyantkt.interf.AddressCallBack;
import com.zalronix.kaoyantkt.presenter.ZYAddressDefaultPresenter;
import com.zalronix.kaoyantkt.presenter.ZYAddressDeletePresenter;
import com.zalronix.kaoyantkt.presenter.ZYGetAddressListPresenter;
import com.zalronix.kaoyantkt.view.ZYAddressDefaultContract;
import com.zalronix.kaoyantkt.view.ZYAddressDeleteContract;
import com.zalronix.kaoyantkt.view.ZYGetAddressListContract;

import java.util.List;

public class ZYAddressListActivity extends BaseActivity implements ZYGetAddressListContract.IGetAddressListView {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_address_list_rv)
    RecyclerView activityAddressListRv;
    /**
     * Its replies arrive in showData through the IGetAddressListView interface this activity
     * implements.
     */
    private ZYGetAddressListPresenter mGetAddressListPresenter;
    /**
     * Replaced whole by each fetch that is not rejected; the adapter and the row callbacks index
     * into it by position.
     */
    private List<ZYGetAddressList.DataBean> mZYGetAddressList;
    private ZYAddressListAdapter mZYAddRessListAdapter;
    private ZYAddressDeletePresenter mZYAddressDeletePresenter;
    private ZYAddressDefaultPresenter mZYAddressDefaultPresenter;
    /**
     * Passed to every new adapter so that row actions for delete, set-default and edit come back
     * to this activity.
     */
    private AddressCallBack mAddressCallBack;

    @Override
    public int getLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    public void init() {
        topTitleContentTv.setText("收货地址");
        ZYApplicationLike.getInstance().addActivity(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        activityAddressListRv.setLayoutManager(linearLayoutManager);
        mGetAddressListPresenter = new ZYGetAddressListPresenter(this);
        mGetAddressListPresenter.getGetAddressListData();
        mAddressCallBack = new AddressCallBack() {

            @Override
            public void mAddressDelete(final String addressId, final int position) {
                // A new delete presenter is built for each request, bound to this addressId and to
                // the row position captured when the row was tapped.
                mZYAddressDeletePresenter = new ZYAddressDeletePresenter(new ZYAddressDeleteContract.IAddressDeleteView() {
                    @Override
                    public void showProgress() {
                        mLoadingProgress.show();
                    }

                    @Override
                    public void hideProgress() {
                        mLoadingProgress.hide();
                    }

                    @Override
                    public void showInfo(String info) {

                    }

                    @Override
                    public void showData(ZYAddressDelete obj) {
                        // Only a result of "true" changes the list. Any other answer leaves the
                        // rows as they are, and no message is shown because showInfo is empty.
                        if (obj.getResult().equals("true")) {
                            mZYGetAddressList.remove(position);
                            mZYAddRessListAdapter.notifyItemRemoved(position);
                            // Rebinds every remaining row. For example, deleting row 2 of 5 leaves
                            // 4 rows, and rows 0 to 3 are bound again, so the rows below the
                            // deleted one get their shifted positions.
                            mZYAddRessListAdapter.notifyItemRangeChanged(0, mZYGetAddressList.size());
                            Toast.makeText(mContext, obj.getErrMsg(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void exitLogin(String errMsg) {

                    }
                }, addressId);
                mZYAddressDeletePresenter.getAddressDeleteData();
            }

            @Override
            public void mAddressDefault(String addressId, String defaultId) {
                // On success the whole list is fetched again instead of being edited in place, so
                // each row's isDefault comes from the server.
                mZYAddressDefaultPresenter = new ZYAddressDefaultPresenter(new ZYAddressDefaultContract.IAddressDefaultView() {
                    @Override
                    public void showProgress() {

                    }

                    @Override
                    public void hideProgress() {

                    }

                    @Override
                    public void showInfo(String info) {

                    }

                    @Override
                    public void showData(ZYAddressDelete obj) {
                        if (obj.getResult().equals("true")) {
                            Toast.makeText(mContext, obj.getErrMsg(), Toast.LENGTH_LONG).show();
                            mGetAddressListPresenter.getGetAddressListData();
                        }
                    }

                    @Override
                    public void exitLogin(String errMsg) {

                    }
                }, addressId, defaultId);
                mZYAddressDefaultPresenter.getAddressDefaultData();
            }

            @Override
            public void mPosition(int mPosition) {
                // Sends type "1" with the tapped row's fields; the add button sends type "0" and
                // no fields.
                Intent intent = new Intent(ZYAddressListActivity.this, ZYNewAddressActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("name", mZYGetAddressList.get(mPosition).getXingMing());
                intent.putExtra("ProvinceId", mZYGetAddressList.get(mPosition).getProvinceId());
                intent.putExtra("CityId", mZYGetAddressList.get(mPosition).getCityId());
                intent.putExtra("phone", mZYGetAddressList.get(mPosition).getMobile());
                // The "province" extra joins the province and city names with no separator, while
                // ProvinceId and CityId are sent separately.
                intent.putExtra("province", mZYGetAddressList.get(mPosition).getProvince() + mZYGetAddressList.get(mPosition).getCity());
                intent.putExtra("address", mZYGetAddressList.get(mPosition).getAddress());
                intent.putExtra("isDefault", mZYGetAddressList.get(mPosition).getIsDefault());
                intent.putExtra("TableId", mZYGetAddressList.get(mPosition).getTableId());
                // "phone" and "name" are put twice, with the same values.
                intent.putExtra("phone", mZYGetAddressList.get(mPosition).getMobile());
                intent.putExtra("name", mZYGetAddressList.get(mPosition).getXingMing());
                // Both edit and add use request code 1111; onActivityResult ignores it and checks
                // only the result code.
                startActivityForResult(intent, 1111);
            }
        };
    }

    @Override
    public void showData(ZYGetAddressList obj) {
        // Error code "1004" leaves the old adapter and its list in place.
        if (!"1004".equals(obj.getErrCode())) {
            mZYGetAddressList = obj.getData();

            // A new adapter is built for each fetch around the new list, so the previous adapter
            // and its list are dropped.
            mZYAddRessListAdapter = new ZYAddressListAdapter(mContext, mZYGetAddressList, mAddressCallBack);

            if (activityAddressListRv != null) {
                if (activityAddressListRv != null) {
                    activityAddressListRv.setAdapter(mZYAddRessListAdapter);
                }
            }
        }
    }


    @OnClick({R.id.top_title_back, R.id.activity_address_list_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_address_list_bt:
                Intent intent = new Intent(ZYAddressListActivity.this, ZYNewAddressActivity.class);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 1111);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 refetches; any other result, including a cancel, leaves the list
        // unchanged.
        if (resultCode == 1001) {
            mGetAddressListPresenter.getGetAddressListData();
        }
    }
}
