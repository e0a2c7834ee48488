/*
 * Seven warning category constants with no fields or methods of their own.
 */
package ru.yandex.direct.domain.enums;

public enum AdWarning {
    abortion, alcohol, baby_food, dietarysuppl, medicine, pseudoweapon, tobacco
}
