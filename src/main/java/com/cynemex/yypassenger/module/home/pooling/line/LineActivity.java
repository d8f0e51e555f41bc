/*
 * Hosts a LineFragment for one pooling route. start() packs the PoolingVo route as a Serializable
 * extra under the key that onCreate reads back. onCreate adds the fragment to the container only
 * when none is attached yet, then hands it the route.
 */
package com.cynemex.yypassenger.module.home.pooling.line;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

public class LineActivity extends BaseActivity {
    LineFragment fragment;

    public static void start(Context context, PoolingVo route) {
        Intent intent = new Intent(context, LineActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("ROUTE#ITEM", route);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A fragment restored by the system attaches during super.onCreate; keeping it here lets
        // onCreate reuse it instead of adding a second one.
        if (fragment instanceof LineFragment){
            this.fragment=(LineFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line);
        if (fragment == null) {
            fragment = LineFragment.newInstance();
            FragmentTransaction transAction = getSupportFragmentManager()
                    .beginTransaction();
            transAction.add(R.id.fragment_container, fragment);
            transAction.commit();
        }
        // Set on every onCreate, including after a restore, because the field is not saved.
        // commit() only schedules the transaction, so a new fragment's view setup, which reads
        // route, runs after this assignment.
        fragment.route = (PoolingVo) getIntent().getSerializableExtra("ROUTE#ITEM");
    }
}
