/*
 * Declares an empty interface whose members are only those inherited from c.
 */
package v6

interface b_2 : c {

}
