/*
 * Opens the pooling confirmation screen for one route. start packs the PoolingVo into the launch
 * intent under "ROUTE#ITEM", and onCreate hosts a ConfirmFragment in fragment_container and hands
 * it that route. onAttachFragment captures a fragment that the system re-attaches, so a recreated
 * activity reuses it instead of adding a second one.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

public class ConfirmActivity extends BaseActivity {
    ConfirmFragment fragment;

    public static void start(Context context, PoolingVo poolingVo) {
        Intent intent = new Intent(context, ConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ROUTE#ITEM", poolingVo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Restored fragments attach during super.onCreate, before the null check in onCreate,
        // which is what keeps fragment set when the activity is recreated.
        if(fragment instanceof ConfirmFragment) {
            this.fragment = (ConfirmFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm);
        if(fragment == null) {
            fragment = ConfirmFragment.newInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
        // The route is set on the field after the transaction is committed; the commit runs later,
        // so the fragment's onCreateView still sees it.
        fragment.routeItem = (PoolingVo) getIntent().getSerializableExtra("ROUTE#ITEM");
    }
}
