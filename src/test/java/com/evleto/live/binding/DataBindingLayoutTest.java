/*
 * Inflates two of the app's layouts with DataBindingUtil and checks what the generated bindings
 * hold. It checks the concrete class chosen for a layout, view fields that are the very views
 * found by id, and the binding recorded on the root. It also checks that a listener set as a
 * variable reaches a click. Both tests share one inflater over the Robolectric application and
 * pass a null parent with attach false, so each root stands alone.
 */
package com.evleto.live.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.mengguo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

// Inflates the app's data-binding layouts through DataBindingUtil, so the mapper chain
// (androidx.databinding.DataBinderMapperImpl -> LayoutDataBinderMapper) picks the binding class.
@RunWith(RobolectricTestRunner.class)
// A plain Application hosts the inflation: AppHolder installs the default EventBus, which a process
// does once, while Robolectric creates the Application for every test.
@Config(application = Application.class)
public class DataBindingLayoutTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void familyManagerRowBindsItsViews() {
        BaseDayInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.family_manager_adapter, null, false);
        // The declared type is the base class; this requires the inflated object to be the
        // DayInfoBinding subclass.
        assertTrue(binding instanceof DayInfoBinding);
        assertSame(binding.getRoot().findViewById(R.id.tv_date), binding.tvDate);
        // The field name does not follow the id here, so sameness is the only check that the field
        // got the right view.
        assertSame(binding.getRoot().findViewById(R.id.tv_all_liushui), binding.tvLiushui);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void createLabelClickListenerSetAsVariableReachesConfirm() {
        CreateLabelBinding binding = DataBindingUtil.inflate(inflater, R.layout.create_label_df, null, false);
        assertSame(binding.getRoot().findViewById(R.id.et_input), binding.etInput);
        List<Integer> clicked = new ArrayList<>();
        View.OnClickListener listener = v -> clicked.add(v.getId());
        assertTrue(binding.setVariable(6, listener));
        // Without this flush the binding applies on a later frame, so tv_confirm may not carry the
        // listener yet and the click below would record nothing.
        binding.executePendingBindings();
        assertSame(listener, binding.getClickListener());
        binding.getRoot().findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, clicked.size());
        assertEquals(R.id.tv_confirm, (int) clicked.get(0));
    }
}
