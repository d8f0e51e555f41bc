package com.cynemex.yypassenger.module.selectaddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cynemex.utils.Schedulers;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseActivity;
import com.cynemex.yypassenger.constant.SelectAddressType;
import com.cynemex.yypassenger.data.address.AddressRepository;
import com.cynemex.yypassenger.data.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address in the given city from the address history. The pick becomes the
 * repository's origin (ORIGIN_NO_COMMON) or destination (DEST_NO_COMMON), where the confirm
 * screen reads it back when it resumes.
 */
public class SelectAddressActivity extends BaseActivity {

    public static String TYPE_KEY = "SELECT_ADDRESS#TYPE";
    public static String CITY_KEY = "SELECT_ADDRESS#CITY";

    private final List<AddressEntity> addresses = new ArrayList<>();
    private AddressRepository addressRepository;
    private SelectAddressType type;
    private String city;
    private ListView listView;
    private f.j subscription;

    public static void start(Context context, SelectAddressType type, String city) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(CITY_KEY, city);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        type = (SelectAddressType) getIntent().getSerializableExtra(TYPE_KEY);
        city = getIntent().getStringExtra(CITY_KEY);
        listView = (ListView) findViewById(R.id.lv_select);
        listView.setEmptyView(findViewById(R.id.tv_select_empty));
        listView.setOnItemClickListener((parent, view, position, id) -> select(addresses.get(position)));
        addressRepository = Application.getAppComponent().addressRepository();
        subscription = addressRepository.getAddressHistory()
                .a(Schedulers.applySchedulers())
                .a(this::showAddresses, this::onLoadError);
    }

    @Override
    protected void onDestroy() {
        subscription.a_();
        super.onDestroy();
    }

    /**
     * Only the addresses in the given city are offered.
     */
    void showAddresses(List<AddressEntity> history) {
        addresses.clear();
        List<String> names = new ArrayList<>();
        for (AddressEntity address : history) {
            if (city.equals(address.getCity())) {
                addresses.add(address);
                names.add(address.getAddress());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    void onLoadError(Throwable throwable) {
        showToast(R.string.network_error);
    }

    void select(AddressEntity address) {
        if (type == SelectAddressType.ORIGIN_NO_COMMON) {
            addressRepository.setOrigin(address);
        } else {
            addressRepository.setDestination(address);
        }
        finish();
    }
}
