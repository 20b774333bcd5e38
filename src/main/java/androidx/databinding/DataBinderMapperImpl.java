package androidx.databinding;

import android.view.View;

import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.FragmentAirportTerminal1ArrivalsBindingImpl;
import com.brarevex.gcool.databinding.FragmentAirportTerminal1DeparturesBindingImpl;

/**
 * The mapper that DataBindingUtil instantiates; the data-binding compiler writes it where the build
 * runs one. It maps the app's two data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_airport_terminal_1_arrivals) {
            return new FragmentAirportTerminal1ArrivalsBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_airport_terminal_1_departures) {
            return new FragmentAirportTerminal1DeparturesBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_airport_terminal_1_arrivals_0".equals(tag)) {
            return R.layout.fragment_airport_terminal_1_arrivals;
        }
        if ("layout/fragment_airport_terminal_1_departures_0".equals(tag)) {
            return R.layout.fragment_airport_terminal_1_departures;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
