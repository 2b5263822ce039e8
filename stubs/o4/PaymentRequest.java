// Stand-in for the request class of the STS SmartRoute payment SDK, which no registry serves: the operation,
// the headers and the message fields of one card payment.
package o4;

import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentRequest {
    private String operation;
    private boolean signRequired;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setSignRequired(boolean signRequired) {
        this.signRequired = signRequired;
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public String getParam(String name) {
        return params.get(name);
    }
}
