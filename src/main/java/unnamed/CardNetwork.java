/*
 * Lists the card payment networks the code tells apart, with Unknown for any other network.
 */
package unnamed;

public enum CardNetwork {
    AmericanExpress,
    DinersClub,
    DiscoverCard,
    JCB,
    HUMO,
    Maestro,
    MasterCard,
    MIR,
    UnionPay,
    Uzcard,
    Visa,
    VisaElectron,
    Unknown;

    CardNetwork() {}
}
