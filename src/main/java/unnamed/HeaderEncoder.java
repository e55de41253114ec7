package unnamed;

/**
 * Builds the user-agent header value: the system's agent and the caller's source, with each character that a
 * header can't hold written as a \\u escape.
 */
final class HeaderEncoder {
    private static final HeaderEncoder INSTANCE = new HeaderEncoder();

    static HeaderEncoder instance() {
        return INSTANCE;
    }

    String encode(String source) {
        String agent = System.getProperty("http.agent", "Android") + " " + source;
        StringBuilder value = new StringBuilder();
        for (char c : agent.trim().toCharArray()) {
            if (c < ' ' || c > '~') {
                value.append(String.format("\\u%04x", (int) c));
            } else {
                value.append(c);
            }
        }
        return value.toString();
    }
}
