// Stands in for a minified class merging Compose and coroutine helpers; its members come with the files that call them.
package unnamed;

public class sf0 {
}
