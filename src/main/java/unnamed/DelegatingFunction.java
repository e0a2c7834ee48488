/*
 * A Mapper whose apply forwards its argument to one of two static methods, with the stored target
 * as the first argument.
 */
package unnamed;

import java.util.List;

import ru.yandex.direct.newui.bidmodifiers.BidModifierListPresenter;
import ru.yandex.direct.repository.changes.ChangesRemoteQuery;
import ru.yandex.direct.repository.changes.ChangesRepository;

public final class DelegatingFunction implements Mapper {
    
    public final int kind;
    public final Object target;
    
    public DelegatingFunction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object o) {
        // Kind 0 casts the input to a List for the presenter. Any other kind, not only 1, casts
        // target to ChangesRepository and the input to ChangesRemoteQuery, so a mismatched object
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return BidModifierListPresenter.buildSaveChanges((BidModifierListPresenter)this.target, (List)o);
            }
            default: {
                return ChangesRepository.fetchChangesFromRepository((ChangesRepository)this.target, (ChangesRemoteQuery)o);
            }
        }
    }
}
