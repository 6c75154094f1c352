/*
 * Reads the province and city table from the app's assets into two parallel lists and shows them
 * in one ListView that switches between two levels. The field province decides the level: showList
 * sets it and swaps the adapter and header, onItemClick either goes down into a province or
 * returns the chosen city, and onBackPressed goes back up. onCreate must read the data before the
 * first showList, because the adapter is built over the lists that readProvinces fills.
 */
package com.readystatesoftware.sqliteasset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.activity.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * City picker: a list of provinces, then the cities of the tapped province. The tapped city is
 * returned with RESULT_OK in the extra "cityname". The data is the asset provinces.txt, one
 * province a line: "province:city,city,...".
 */
public class provinceList extends BaseActivity implements AdapterView.OnItemClickListener {
	/**
	 * Parallel to cities: the province at index i owns the city list at index i, so both are
	 * always added to together.
	 */
	private List<String> provinces = new ArrayList<String>();
	private List<List<String>> cities = new ArrayList<List<String>>();
	/** Index of the province whose cities are listed, or -1 while the provinces are listed. */
	private int province = -1;
	private ListView listView;

	private void readProvinces() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("provinces.txt"), "UTF-8"));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// Only lines with exactly one colon are kept: "A:b,c" gives province A with cities
				// b and c, while "A" or "A:b:c" is skipped.
				String[] parts = line.split(":");
				if (parts.length == 2) {
					provinces.add(parts[0]);
					// Arrays.asList gives a fixed-size list, so these city lists are read but
					// never grown.
					cities.add(Arrays.asList(parts[1].split(",")));
				}
			}
			reader.close();
		} catch (IOException e) {
			// On a read error the lists keep whatever lines were read before it.
			e.printStackTrace();
		}
	}

	private void showList(int province) {
		// The field is set before the adapter changes, so onItemClick and onBackPressed always see
		// the level now on screen.
		this.province = province;
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				province < 0 ? provinces : cities.get(province)));
		setHeaderText(province < 0 ? getString(R.string.province_list_title) : provinces.get(province));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (province < 0) {
			// Here position indexes provinces, because province is -1 while that list is shown.
			showList(position);
		} else {
			setResult(RESULT_OK, new Intent().putExtra("cityname", cities.get(province).get(position)));
			finish();
		}
	}

	/** Back from a city list returns to the provinces. */
	@Override
	public void onBackPressed() {
		if (province < 0)
			super.onBackPressed();
		else
			showList(-1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_provincelist);
		super.onCreate(savedInstanceState);
		listView = (ListView) findViewById(R.id.province_list);
		listView.setOnItemClickListener(this);
		readProvinces();
		showList(-1);
	}
}
