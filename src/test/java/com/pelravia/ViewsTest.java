/*
 * Inflates every generated view binding of the app under its own theme and fails on the first
 * layout that cannot be bound. The test also checks that the bottom_nav id resolves to its
 * expected resource name.
 */
package com.pelravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.pelravia.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater is wrapped in the app theme so that layouts referring to theme attributes
        // resolve as they do in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PelraVia));
        Class<?>[] bindings = {ActivityLoginBinding.class, ActivityMainBinding.class,
                FragmentEntriesBinding.class, FragmentHomeBinding.class, FragmentProfileBinding.class,
                FragmentReportsBinding.class, IncludeExportEmailBinding.class,
                IncludeExportExcelBinding.class, IncludeExportPdfBinding.class,
                IncludeExportWhatsappBinding.class, IncludeMetricCardBinding.class,
                IncludeMetricCardBodBinding.class, IncludeMetricCardCodBinding.class,
                IncludeMetricCardTdsBinding.class, IncludeProfileModuleChipBinding.class,
                IncludeRecentEntryRowBinding.class, IncludeRecentEntryRowPendingBinding.class,
                IncludeRecentEntryRowYesterdayBinding.class, IncludeReportRecordRowBinding.class};
        for (Class<?> binding : bindings) {
            // A missing view throws NullPointerException, a wrong type ClassCastException.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The class's simple name is the assertion message, so a failure names the layout that
            // broke.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
        assertEquals("com.pelravia:id/bottom_nav",
                RuntimeEnvironment.getApplication().getResources().getResourceName(R.id.bottom_nav));
    }
}
