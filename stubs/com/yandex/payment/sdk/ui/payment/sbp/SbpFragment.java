// Stand-in for the payment SDK's bank-payment (SBP) screen (the payment SDK is not served): shows the
// states of SbpViewModel through the first commit's SbpStateRenderer, on a plain layout with the views
// that the renderer looks up. The host sets viewModel and callbacks before the view is created.
package com.yandex.payment.sdk.ui.payment.sbp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.payment.sdk.core.data.PaymentKitError;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ItemAdapter;
import unnamed.ProgressResultCallbacks;
import unnamed.SbpBinding;
import unnamed.SbpLoadingProgress;

public class SbpFragment extends Fragment {
    public SbpViewModel viewModel;
    public Callbacks callbacks;
    public ItemAdapter banksAdapter;
    /** The host activity's loading indicator, shared with its other screens. */
    public final Lazy<SbpLoadingProgress> loadingProgress =
            LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(SbpLoadingProgress.class));
    private SbpBinding binding;

    public SbpBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SbpBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        banksAdapter = new ItemAdapter();
        binding.chooseBankContainer.bankList.setAdapter(banksAdapter);
        SbpStateRenderer renderer = new SbpStateRenderer(this);
        viewModel.state.observe(getViewLifecycleOwner(), renderer::invoke);
    }

    /** What the screen hands to its host. */
    public interface Callbacks extends ProgressResultCallbacks {
        void onError(PaymentKitError error);

        void onBankListRequested();

        void onIdle();

        /** Starts the activity of the intent; false when no app takes it. */
        boolean tryStartActivity(Intent intent);
    }
}
