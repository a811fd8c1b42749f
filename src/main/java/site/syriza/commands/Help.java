/*
 * Declares an empty class that has no fields or methods.
 */
package site.syriza.commands;

public class Help {
}
