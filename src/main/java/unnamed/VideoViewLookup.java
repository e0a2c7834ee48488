/*
 * Finds a video element by id in a tree of div elements. findVideoViewById recurses depth first
 * into the children of each container kind it recognises and returns the first VideoDiv whose id
 * equals the given string, or null when none does.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class VideoViewLookup {
    public final DefaultLoader videoViewMapper;

    public VideoViewLookup(DefaultLoader videoViewMapper) {
        Intrinsics.checkNotNullParameter(videoViewMapper, "videoViewMapper");
        this.videoViewMapper = videoViewMapper;
    }

    /**
     * Visits children in item order and stops at the first match, so with duplicate ids the
     * earliest in a pre-order walk wins. Recursion depth equals the tree's nesting depth. Example:
     * a ContainerDiv holding a text div, then a GalleryDiv with videos "a" and "b", searched for
     * "b": the text div matches no branch and yields null, video "a" fails the id check, and video
     * "b" is returned.
     */
    public static VideoDiv findVideoViewById(DivBase divBase, String str) {
        VideoDiv findVideoViewById;
        if (divBase instanceof VideoDiv) {
            // A VideoDiv is a leaf here, so on an id mismatch it returns null without looking
            // further; Intrinsics.areEqual is null-safe, so a null str matches a video whose id is
            // null.
            if (Intrinsics.areEqual(divBase.getId(), str)) {
                return (VideoDiv) divBase;
            }
            return null;
        }
        if (divBase instanceof ContainerDiv) {
            Iterator it = ((ContainerDiv) divBase).items.iterator();
            while (it.hasNext()) {
                VideoDiv findVideoViewById2 = findVideoViewById(((Div) it.next()).value(), str);
                if (findVideoViewById2 != null) {
                    return findVideoViewById2;
                }
            }
        } else {
            if (divBase instanceof GridDiv) {
                Iterator it2 = ((GridDiv) divBase).items.iterator();
                while (it2.hasNext()) {
                    VideoDiv findVideoViewById3 = findVideoViewById(((Div) it2.next()).value(), str);
                    if (findVideoViewById3 != null) {
                        return findVideoViewById3;
                    }
                }
                // Grid returns null explicitly after its loop, while the other container branches
                // fall through to the final return null, with the same result.
                return null;
            }
            if (divBase instanceof GalleryDiv) {
                Iterator it3 = ((GalleryDiv) divBase).items.iterator();
                while (it3.hasNext()) {
                    VideoDiv findVideoViewById4 = findVideoViewById(((Div) it3.next()).value(), str);
                    if (findVideoViewById4 != null) {
                        return findVideoViewById4;
                    }
                }
            } else if (divBase instanceof PagerDiv) {
                Iterator it4 = ((PagerDiv) divBase).items.iterator();
                while (it4.hasNext()) {
                    VideoDiv findVideoViewById5 = findVideoViewById(((Div) it4.next()).value(), str);
                    if (findVideoViewById5 != null) {
                        return findVideoViewById5;
                    }
                }
            } else if (divBase instanceof TabsData) {
                Iterator it5 = ((TabsData) divBase).items.iterator();
                while (it5.hasNext()) {
                    // Tabs wrap each child in an Item, so the child div is reached through its div
                    // field.
                    VideoDiv findVideoViewById6 = findVideoViewById(((TabsData.Item) it5.next()).div.value(), str);
                    if (findVideoViewById6 != null) {
                        return findVideoViewById6;
                    }
                }
            } else if (divBase instanceof CustomDiv) {
                List list = ((CustomDiv) divBase).items;
                // A null item list is treated as having no children.
                if (list != null) {
                    Iterator it6 = list.iterator();
                    while (it6.hasNext()) {
                        VideoDiv findVideoViewById7 = findVideoViewById(((Div) it6.next()).value(), str);
                        if (findVideoViewById7 != null) {
                            return findVideoViewById7;
                        }
                    }
                }
            } else {
                // Any type not matched above ends the search on this branch with null.
                if (!(divBase instanceof StateDiv)) {
                    return null;
                }
                Iterator it7 = ((StateDiv) divBase).states.iterator();
                while (it7.hasNext()) {
                    Div stateDiv = ((StateDiv.State) it7.next()).div;
                    // A state may have no div, and a div may yield no value; both are skipped so
                    // the loop moves on to the next state.
                    if (stateDiv != null) {
                        DivBase child = stateDiv.value();
                        if (child == null || (findVideoViewById = findVideoViewById(child, str)) == null) {
                            continue;
                        } else {
                            return findVideoViewById;
                        }
                    }
                }
            }
        }
        return null;
    }
}
