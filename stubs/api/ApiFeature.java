// Stand-in for the Play-services API feature descriptor.
package api;

public final class ApiFeature {
}
