// Stand-in for a network request handler interface (renamed) that EventUploader's merged library code implements: a type only.
package unnamed;

public interface RequestHandler {
    boolean process(Request request);
}
