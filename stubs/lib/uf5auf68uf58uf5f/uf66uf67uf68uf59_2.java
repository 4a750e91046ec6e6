// Stands in for rxhttp's HttpStatusCodeException (rxhttp is not served): a reply with a failing
// HTTP status.
package uf5auf68uf58uf5f;

import java.io.IOException;

public class uf66uf67uf68uf59_2 extends IOException {
    public uf66uf67uf68uf59_2(String message) {
        super(message);
    }
}
