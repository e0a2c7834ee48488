/*
 * Captcha step: onCreate passes the required "captcha_url" argument to CaptchaViewModel, and
 * onViewCreated binds the answer field, the image and the next and reload buttons, then observes
 * the view model's imageUrl and errorEvent for the life of the view. A "captcha.required" error
 * clears the typed answer and shows the captcha error with the view model's current URL instead of
 * going to the base handler.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.legacy.UiUtil;

import java.util.Objects;

public class CaptchaFragment extends BaseDomikFragment {
   public static final int DEFAULT_VALUE = 0;
   @NonNull
   public ImageView captchaImage;
   @NonNull
   public EditText captchaInput;

   @Override
   public final void onEventError(@NonNull EventError e) {
      // captchaInput is assigned in onViewCreated, so this branch expects the view to exist;
      // "local.captcha_empty", though counted by isCaptchaError, goes to the base handler.
      if ("captcha.required".equals(e.a)) {
         this.captchaInput.setText("");
         this.showCaptchaError(((CaptchaViewModel)this.viewModel).captchaUrl, e.a);
         return;
      }
      super.onEventError(e);
   }

   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      // Both the arguments bundle and "captcha_url" must be present, because
      // Objects.requireNonNull throws NullPointerException otherwise, so the fragment cannot start
      // without a URL.
      Objects.requireNonNull(arguments);
      CaptchaViewModel viewModel = (CaptchaViewModel)this.viewModel;
      String captchaUrl = arguments.getString("captcha_url");
      Objects.requireNonNull(captchaUrl);
      viewModel.setCaptchaUrl(captchaUrl);
      this.statefulReporter = PassportComponentProvider.getInstance().getStatefulReporter();
   }

   @Override
   @Nullable
   public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // The inflated layout is taken from the design provider rather than from getLayoutId.
      return inflater.inflate(this.getComponent().getDomikDesignProvider().g, container, false);
   }

   @Override
   public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.captchaInput = view.findViewById(R.id.edit_captcha);
      this.captchaImage = view.findViewById(R.id.image_captcha);
      this.nextButton = view.findViewById(R.id.button_next);
      this.nextButton.setOnClickListener(new NextClickListener(this, 1));
      view.findViewById(R.id.button_captcha_reload).setOnClickListener(new ReloadClickListener(this, 0));
      this.captchaInput.addTextChangedListener(new TextWatcherAdapter(new AddEventErrorConsumer(this, 1)));
      // INVISIBLE hides the image but keeps its layout space, so the screen keeps its size while
      // no image is shown.
      this.captchaImage.setVisibility(View.INVISIBLE);
      UiUtil.m(this.captchaInput, this.errorView);
      ((CaptchaViewModel)this.viewModel).imageUrl.observe(this.getViewLifecycleOwner(), new CaptchaImageObserver(this, 1));
      ((CaptchaViewModel)this.viewModel).errorEvent.observe(this.getViewLifecycleOwner(), new ErrorObserver(this));
   }

   @Override
   public final boolean isCaptchaError(@NonNull String errorCode) {
      return "captcha.required".equals(errorCode) || "local.captcha_empty".equals(errorCode);
   }

   @Override
   public final ViewModel2 createViewModel(@NonNull PassportProcessGlobalComponent component) {
      return this.getComponent().newCaptchaViewModel();
   }

   @Override
   @NonNull
   public final int getLayoutId() {
      return 11;
   }
}
