/*
 * Converts a BalanceUnitDto read from the server into the BalanceUnit constant of the same name,
 * turning null into UNKNOWN rather than failing.
 */
package lt.telnolor.pildyk_main.model.buckets;

import kotlin.NoWhenBranchMatchedException;

import lt.telnolor.pildyk_main.model.response.BalanceUnitDto;

/**
 * Kotlin extension function to provide type safe DTO mapping to domain model.
 */
public final class BalanceUnitKt {
    public static final BalanceUnit toDomainModel(BalanceUnitDto dto) {
        // A null DTO becomes UNKNOWN, so this method never returns null.
        if (dto == null) {
            return BalanceUnit.UNKNOWN;
        } else {
            BalanceUnit unit;
            switch (dto) {
                case SMS:
                    unit = BalanceUnit.SMS;
                    break;
                case SECONDS:
                    unit = BalanceUnit.SECONDS;
                    break;
                case MMS:
                    unit = BalanceUnit.MMS;
                    break;
                case KB:
                    unit = BalanceUnit.KB;
                    break;
                case CURRENCY:
                    unit = BalanceUnit.CURRENCY;
                    break;
                case MB:
                    unit = BalanceUnit.MB;
                    break;
                case GB:
                    unit = BalanceUnit.GB;
                    break;
                case TB:
                    unit = BalanceUnit.TB;
                    break;
                case MINUTES:
                    unit = BalanceUnit.MINUTES;
                    break;
                case HOURS:
                    unit = BalanceUnit.HOURS;
                    break;
                // Every BalanceUnitDto constant has a case above, so this throw is reached only if
                // a constant is added to BalanceUnitDto without a matching case here.
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return unit;
        }
    }
}
