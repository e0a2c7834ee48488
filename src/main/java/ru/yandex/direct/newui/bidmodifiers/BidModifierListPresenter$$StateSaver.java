/*
 * Copies the presenter's six @State fields into an Android Bundle and back, so its screen
 * arguments, unsaved edits, pending deletions and new-item counter outlive recreation of the
 * presenter. save and restore use the same string keys, named after the fields, through one shared
 * InjectionHelper, so a key renamed in only one of the two methods loses that field on restore.
 */
package ru.yandex.direct.newui.bidmodifiers;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;
import java.util.HashSet;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.enums.BidModifierType;

public class BidModifierListPresenter$$StateSaver<T extends BidModifierListPresenter> extends Injector.Object<T> {
  /**
   * Empty registry of custom bundlers handed to the helper; every field here goes through the
   * helper's built-in typed put and get methods instead.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  
  private static final InjectionHelper HELPER;
  
  static {
    HELPER = new InjectionHelper("ru.yandex.direct.newui.bidmodifiers.BidModifierListPresenter$$StateSaver", BUNDLERS);
  }
  
  @Override
  public void restore(T target, Bundle source) {
    target.lastNewBidModifierId = HELPER.getBoxedLong(source, "lastNewBidModifierId");
    // The raw casts rely on the Bundle holding the same collection types that save wrote; element
    // types are not checked.
    target.changedItems = (HashMap)HELPER.getSerializable(source, "changedItems");
    target.removedItemIds = (HashSet)HELPER.getSerializable(source, "removedItemIds");
    target.campaignInfo = (ShortCampaignInfo)HELPER.getParcelable(source, "campaignInfo");
    target.adGroup = (BannerGroup)HELPER.getParcelable(source, "adGroup");
    target.bidModifierType = (BidModifierType)HELPER.getSerializable(source, "bidModifierType");
  }
  
  @Override
  public void save(T target, Bundle destination) {
    HELPER.putBoxedLong(destination, "lastNewBidModifierId", target.lastNewBidModifierId);
    HELPER.putSerializable(destination, "changedItems", target.changedItems);
    HELPER.putSerializable(destination, "removedItemIds", target.removedItemIds);
    HELPER.putParcelable(destination, "campaignInfo", target.campaignInfo);
    HELPER.putParcelable(destination, "adGroup", target.adGroup);
    HELPER.putSerializable(destination, "bidModifierType", target.bidModifierType);
  }
}
