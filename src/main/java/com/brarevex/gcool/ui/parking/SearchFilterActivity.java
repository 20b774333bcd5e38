package com.brarevex.gcool.ui.parking;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.databinding.ActivitySearchFilterBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter for the lot search (request 2 of SearchParkFragment). The current filter comes in the
 * "filter_data" extra as JSON, each option is a toggle button, and the filter goes back in the
 * same extra. Keys: ByPlate, ByCard (entry method); 7kw, 22kw, 50kw (power); Tesla, ccs1, ccs2,
 * chademo, type2, j1772 (connector); isFilterCharge is true when any power or connector is on.
 */
public class SearchFilterActivity extends BaseActivity {

    private ActivitySearchFilterBinding binding;

    /**
     * The filter as it came in; returned unchanged when the screen is left without confirming.
     */
    private String originalFilter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolBar(binding.toolbar, R.string.searchPark_filter_title, true);

        originalFilter = getIntent().getStringExtra("filter_data");
        if (originalFilter == null) {
            originalFilter = new JSONObject().toString();
        }
        showFilter(originalFilter);

        Button[] toggles = {binding.btnEnterByPlate, binding.btnEnterByCard,
                binding.btnPower7kw, binding.btnPower22kw, binding.btnPower50kw,
                binding.btnSpecTe, binding.btnSpecC1, binding.btnSpecC2,
                binding.btnSpecCH, binding.btnSpecTy2, binding.btnSpecJ1};
        for (Button toggle : toggles) {
            toggle.setOnClickListener(this::onToggleClick);
        }
        binding.btnFilterCfm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving without confirming hands back the filter it came with, so the search screen still
     * resets its search text.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("filter_data", originalFilter);
        setResult(RESULT_CANCELED, data);
        super.onBackPressed();
    }

    private void onToggleClick(View view) {
        view.setSelected(!view.isSelected());
    }

    private void onConfirmClick(View view) {
        Intent data = new Intent();
        data.putExtra("filter_data", buildFilter().toString());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * A missing or null key counts as off. Malformed JSON leaves every option off.
     */
    private void showFilter(String json) {
        try {
            JSONObject filter = new JSONObject(json);
            binding.btnEnterByPlate.setSelected(filter.optBoolean("ByPlate", false));
            binding.btnEnterByCard.setSelected(filter.optBoolean("ByCard", false));
            binding.btnPower7kw.setSelected(filter.optBoolean("7kw", false));
            binding.btnPower22kw.setSelected(filter.optBoolean("22kw", false));
            binding.btnPower50kw.setSelected(filter.optBoolean("50kw", false));
            binding.btnSpecTe.setSelected(filter.optBoolean("Tesla", false));
            binding.btnSpecC1.setSelected(filter.optBoolean("ccs1", false));
            binding.btnSpecC2.setSelected(filter.optBoolean("ccs2", false));
            binding.btnSpecCH.setSelected(filter.optBoolean("chademo", false));
            binding.btnSpecTy2.setSelected(filter.optBoolean("type2", false));
            binding.btnSpecJ1.setSelected(filter.optBoolean("j1772", false));
        } catch (JSONException e) {
            Log.e("SearchFilter", "filter_data is not JSON: " + json, e);
        }
    }

    private JSONObject buildFilter() {
        JSONObject filter = new JSONObject();
        try {
            filter.put("ByPlate", binding.btnEnterByPlate.isSelected());
            filter.put("ByCard", binding.btnEnterByCard.isSelected());
            filter.put("7kw", binding.btnPower7kw.isSelected());
            filter.put("22kw", binding.btnPower22kw.isSelected());
            filter.put("50kw", binding.btnPower50kw.isSelected());
            filter.put("Tesla", binding.btnSpecTe.isSelected());
            filter.put("ccs1", binding.btnSpecC1.isSelected());
            filter.put("ccs2", binding.btnSpecC2.isSelected());
            filter.put("chademo", binding.btnSpecCH.isSelected());
            filter.put("type2", binding.btnSpecTy2.isSelected());
            filter.put("j1772", binding.btnSpecJ1.isSelected());
            filter.put("isFilterCharge", binding.btnPower7kw.isSelected() || binding.btnPower22kw.isSelected()
                    || binding.btnPower50kw.isSelected() || binding.btnSpecTe.isSelected()
                    || binding.btnSpecC1.isSelected() || binding.btnSpecC2.isSelected()
                    || binding.btnSpecCH.isSelected() || binding.btnSpecTy2.isSelected()
                    || binding.btnSpecJ1.isSelected());
        } catch (JSONException e) {
            // put only throws for non-finite numbers, which never occur here.
            Log.e("SearchFilter", "cannot build filter", e);
        }
        return filter;
    }
}
