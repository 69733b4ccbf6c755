/*
 * Declares an interface with no members beyond those inherited from a.
 */
package v6

interface c : a {

}
