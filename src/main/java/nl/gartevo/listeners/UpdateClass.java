/*
 * Declares an empty public class with no fields or methods.
 */
package nl.gartevo.listeners;

public class UpdateClass {
}
