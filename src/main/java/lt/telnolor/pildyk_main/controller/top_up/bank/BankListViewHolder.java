/*
 * Shows one bank logo and reports taps on it. Holders are reused, so the click handler reads the
 * topUpObject set by the latest bind.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BankItemBinding;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.PildykApp;

import topup.TopUpObject;

import app.util.BitmapDecoder;
import app.util.UiUtils;

public class BankListViewHolder extends RecyclerView.ViewHolder {

  @Inject
  BitmapDecoder imageDrawableDecoder;

  private final BankItemBinding binding;

  private TopUpObject topUpObject;

  BankListViewHolder(
    View view,
    final BankItemClickListener clickListener
  ) {
    super(view);
    binding = BankItemBinding.bind(view);
    // Injection through the application object fills imageDrawableDecoder before bind can use it.
    PildykApp.get(view.getContext()).inject(this);
    binding.logo.setOnClickListener(
      v -> clickListener.onBankItemClick(topUpObject));
  }

  public void bind(final BankItem bank) {
    topUpObject = bank.getTopUpObject();
    binding.logo.setEnabled(bank.getEnabled());
    // Disabled banks are drawn at 40% opacity and no longer accept clicks.
    binding.logo.setAlpha(bank.getEnabled() ? 1f : 0.4f);
    // The arguments are the logo string, half the screen width in pixels, and 100 dp converted to
    // pixels.
    binding.logo.setImageDrawable(imageDrawableDecoder.decodeBase64Drawable(
      bank.getLogo(),
      UiUtils.getScreenWidth(binding.logo.getContext()) / 2,
      UiUtils.dpToPx(binding.logo.getContext(), 100)
    ));
  }
}
