/*
 * Lets the user pick a place and stores it as the trip's origin or destination. onCreate reads
 * type and city, wires the list and button, and runs a first search with the still-empty keyword.
 * search refills places and rebuilds the adapter from it. select turns the tapped place into an
 * AddressEntity for the city, writes it to the repository and closes.
 */
package com.cynemex.yypassenger.module.selectaddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.PlaceSearch;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseActivity;
import com.cynemex.yypassenger.constant.SelectAddressType;
import com.cynemex.yypassenger.data.address.AddressRepository;
import com.cynemex.yypassenger.data.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address in the given city through the map's place search: the places whose name or
 * address holds the typed keyword (all of the city's before a search). The pick becomes the
 * repository's origin (ORIGIN_NO_COMMON) or destination (DEST_NO_COMMON), where the confirm
 * screen reads it back when it resumes.
 */
public class SelectAddressActivity extends BaseActivity {

    public static String TYPE_KEY = "SELECT_ADDRESS#TYPE";
    public static String CITY_KEY = "SELECT_ADDRESS#CITY";

    /**
     * Backing data for the list: row i of the adapter is built from places.get(i), and the click
     * listener relies on that to map a tapped position back to a place.
     */
    private final List<PlaceSearch.Place> places = new ArrayList<>();
    private AddressRepository addressRepository;
    private SelectAddressType type;
    private String city;
    private EditText keyword;
    private ListView listView;

    public static void start(Context context, SelectAddressType type, String city) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(CITY_KEY, city);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        // The type arrives as a Serializable extra; if it is missing, type stays null.
        type = (SelectAddressType) getIntent().getSerializableExtra(TYPE_KEY);
        city = getIntent().getStringExtra(CITY_KEY);
        keyword = findViewById(R.id.et_select_keyword);
        listView = findViewById(R.id.lv_select);
        listView.setEmptyView(findViewById(R.id.tv_select_empty));
        listView.setOnItemClickListener((parent, view, position, id) -> select(places.get(position)));
        findViewById(R.id.btn_select_search).setOnClickListener(view -> search());
        // Fetched before the first search, though only select uses it.
        addressRepository = Application.getAppComponent().addressRepository();
        search();
    }

    void search() {
        places.clear();
        // The keyword is trimmed before searching, e.g. " park " searches for "park". The results
        // come back as a collection, so they are used on the next line without waiting for a
        // callback.
        places.addAll(PlaceSearch.search(keyword.getText().toString().trim(), city));
        List<String> names = new ArrayList<>();
        for (PlaceSearch.Place place : places) {
            // Each row shows two lines, e.g. name "Station" with address "Main St 1" gives
            // "Station\nMain St 1".
            names.add(place.name + "\n" + place.address);
        }
        // A new adapter per search replaces all old rows; an empty result shows tv_select_empty
        // through the empty view set in onCreate.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    void select(PlaceSearch.Place place) {
        // The place name becomes the title and its address the street address;
        // ExpressVo.fromEntity later shows the title when it is non-empty.
        AddressEntity address = new AddressEntity();
        address.setCity(city);
        address.setAddressTitle(place.name);
        address.setAddress(place.address);
        address.setLat(place.latitude);
        address.setLng(place.longitude);
        // Any type other than ORIGIN_NO_COMMON, including a null one from a missing extra, sets
        // the destination.
        if (type == SelectAddressType.ORIGIN_NO_COMMON) {
            addressRepository.setOrigin(address);
        } else {
            addressRepository.setDestination(address);
        }
        finish();
    }
}
