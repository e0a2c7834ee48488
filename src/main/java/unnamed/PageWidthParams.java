package unnamed;

public final class PageWidthParams implements r14 {
    public final r62 pageWidth;

    /**
     * pageWidth goes through q04.f under its parameter name before being stored.
     */
    public PageWidthParams(final r62 pageWidth) {
        super();
        q04.f(pageWidth, "pageWidth");
        this.pageWidth = pageWidth;
    }
}
