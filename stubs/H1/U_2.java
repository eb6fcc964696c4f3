// Stand-in for the consent SDK's provider of one object.
package H1;

public final class U_2 {
    public final Object value;

    public U_2(Object value) {
        this.value = value;
    }

    public Object a_4() {
        return value;
    }
}
