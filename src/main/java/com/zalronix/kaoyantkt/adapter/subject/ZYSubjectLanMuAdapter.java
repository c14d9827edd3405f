/*
 * Supplies a ViewPager with one fragment per subject column. Each fragment is created from the
 * given class by reflection and receives the directory id, paper type, subject id and exam mode as
 * arguments. Fragments are cached by subject id, so getItem hands back the same instance for a
 * subject every time. getItemPosition always reports POSITION_NONE, so a data refresh makes the
 * pager rebuild its pages.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;

import java.util.List;

public class ZYSubjectLanMuAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    //按学科ID缓存的Fragment
    private SparseArray<T> mFragmentMap = new SparseArray<T>();

    private List<ZYSubjectLanMuBean.DataBean> mDataBeanList;
    private int mDirectoryId;
    private int mPaperType;
    private int mKaoShiType;
    private Class<T> mTClass;

    public ZYSubjectLanMuAdapter(FragmentManager fm, int directoryId, int paperType, int mKaoShiType, List<ZYSubjectLanMuBean.DataBean> dataBeanList, Class<T> tClass) {
        super(fm);
        mDirectoryId = directoryId;//子目录id
        mPaperType = paperType;//试卷类型
        this.mTClass = tClass;
        this.mKaoShiType = mKaoShiType;//考试类型
        // A null list leaves mDataBeanList null, which getCount reports as zero pages.
        if (dataBeanList != null) {
            mDataBeanList = dataBeanList;
        }
    }

    //返回Item的数量
    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    //设置tab标签上显示的标题内容
    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of the list and a blank name both fall back to the same fixed
        // placeholder title.
        if (mDataBeanList.size() > position) {
            String name = mDataBeanList.get(position).getName();
            return TextUtils.isEmpty(name) ? "\u672a\u77e5" : name;
        }

        return "\u672a\u77e5";
    }

    //返回每一个索引的fragment
    @Override
    public T getItem(int position) {
        //每一个Fragment需要绑定显示的学科ID
        int key = mDataBeanList.get(position).getSubjectID();
        // The cache key is the subject id, so two columns with the same subject id share one
        // fragment instance and one set of arguments.
        Fragment fragment = mFragmentMap.get(key);
        if (fragment == null) {
            //实例化适配器Fragment
            fragment = createFragmentInstance(mTClass);
            //添加Fragment参数
            Bundle bundle = new Bundle();
            bundle.putInt("key_directory_id", mDirectoryId);
            bundle.putInt("key_paper_type", mPaperType);
            bundle.putInt("key_subject_id", key);
            bundle.putInt("key_kaoshi_moshi", mKaoShiType);
            fragment.setArguments(bundle);//直接使用fragment的变量，因为会被使用很多次，所以保存起来
            mFragmentMap.put(key, (T) fragment);
        }
        return (T) fragment;
    }

    //使用反射机制创建不同类型的适配器Fragment
    public T createFragmentInstance(Class<T> pClass) {

        Fragment fragment = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor on the fragment class.
            fragment = pClass.newInstance();
        } catch (Exception e) {
        }
        return (T) fragment;
    }

    //返回POSITION_NONE，刷新时让ViewPager重新创建页面
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
