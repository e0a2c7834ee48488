/*
 * Builds the text of an SQL WHERE condition with positional ? arguments through a chain of inner
 * builder objects, all of which write into the query text and argument list of one outer instance.
 * builder() begins with a where(column).isEqualTo(value) step, any number of and/or steps may
 * follow, and build() returns that shared WhereClause. Each and/or step wraps everything built so
 * far in parentheses, so conditions group left to right. A null value becomes IS NULL and adds no
 * argument.
 */
package ru.yandex.direct.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class WhereClause {

    /**
     * Shared by every inner syntax object created from this instance, so each step mutates this
     * same state.
     */
    @NonNull private final StringBuilder mQuery = new StringBuilder();
    @NonNull private final List<String> mArgs = new ArrayList<>();

    public final class WhereClauseStartSyntax {
        @NonNull
        public WhereClauseStartEqualsSyntax where(@NonNull String columnName) {
            return new WhereClauseStartEqualsSyntax(columnName);
        }

        public final class WhereClauseStartEqualsSyntax {
            @NonNull private final String mColumnName;

            @NonNull
            public WhereClauseContinueSyntax isEqualTo(@Nullable Object arg) {
                appendEquals(mColumnName, arg);
                return new WhereClauseContinueSyntax();
            }

            private WhereClauseStartEqualsSyntax(@NonNull String columnName) {
                mColumnName = columnName;
            }
        }
    }

    public final class WhereClauseContinueSyntax {
        @NonNull
        public WhereClauseContinueSyntax.WhereClauseEqualsSyntax and(@NonNull String columnName) {
            return new WhereClauseContinueSyntax.WhereClauseEqualsSyntax(columnName, "AND");
        }

        @NonNull
        public WhereClauseContinueSyntax.WhereClauseEqualsSyntax or(@NonNull String columnName) {
            return new WhereClauseContinueSyntax.WhereClauseEqualsSyntax(columnName, "OR");
        }

        @NonNull
        public WhereClause build() {
            // Returns the same object the syntax steps write into; further steps on any earlier
            // syntax object would still change it.
            return WhereClause.this;
        }

        public final class WhereClauseEqualsSyntax {
            @NonNull private final String mColumnName;
            @NonNull private final String mOperator;

            @NonNull
            public WhereClauseContinueSyntax isEqualTo(@Nullable Object arg) {
                // where("a").isEqualTo(1).or("b").isEqualTo(null).and("c").isEqualTo(2) gives "((a
                // = ?) OR (b IS NULL)) AND (c = ?)" with the arguments "1" and "2".
                mQuery.insert(0, "(");
                mQuery.append(") ").append(mOperator).append(" (");
                appendEquals(mColumnName, arg);
                mQuery.append(")");
                return new WhereClauseContinueSyntax();
            }

            private WhereClauseEqualsSyntax(@NonNull String columnName, @NonNull String operator) {
                mColumnName = columnName;
                mOperator = operator;
            }
        }
    }

    private void appendEquals(@NonNull String columnName, @Nullable Object arg) {
        // Arguments are stored through toString, so every value is bound as text, and one is added
        // only for a ? placeholder, keeping the argument order in line with the placeholders.
        mQuery.append(columnName).append(arg == null ? " IS NULL" : " = ?");
        if (arg != null) {
            mArgs.add(arg.toString());
        }
    }

    @NonNull
    public static WhereClauseStartSyntax builder() {
        WhereClause whereClause = new WhereClause();
        return whereClause.new WhereClauseStartSyntax();
    }

    @NonNull
    public String[] getArguments() {
        return mArgs.toArray(new String[mArgs.size()]);
    }

    @NonNull
    public String getQuery() {
        return mQuery.toString();
    }

    private WhereClause() {
    }
}
