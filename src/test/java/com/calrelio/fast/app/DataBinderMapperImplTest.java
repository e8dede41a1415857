/*
 * Walks every layout in R.layout and, for each one the generated mapper knows, checks that the
 * mapper's id matches R, that inflation yields the expected BindingImpl class, and that every
 * public view field is bound.
 */
package com.calrelio.fast.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app1.debug1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout the mapper owns inflates, through DataBindingUtil, into its binding with every view. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // Inflates under the PDTheme wrapper, so theme attributes used in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.PDTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper returns 0 for layouts without data binding, which are skipped.
            int id = mapper.getLayoutId("layout/" + name + "_0");
            if (id == 0) continue;
            assertEquals(name, layout.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(name, binding);
            StringBuilder cls = new StringBuilder();
            // Builds the class name from the layout name: "dialog_register_success" becomes
            // "DialogRegisterSuccessBindingImpl". An empty part between double underscores would
            // make charAt(0) throw.
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(cls + "BindingImpl", binding.getClass().getSimpleName());
            // The public fields of the generated binding superclass are its views, so a null one
            // means an id the layout lacks.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers())) assertNotNull(name + "." + view.getName(), view.get(binding));
            }
            mapped++;
        }
        // The exact count of mapped layouts, so adding or removing a data-binding layout means
        // changing this number.
        assertEquals(33, mapped);
    }
}
