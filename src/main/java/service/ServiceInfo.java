/*
 * Common interface for items tied to a single service type, exposing only that type.
 */
package service;

import lt.telnolor.pildyk_main.model.types.ServiceType;

/**
 * Something that belongs to one kind of service; ServiceType.isVoice/isData/isSMS group it by getType().
 */
public interface ServiceInfo {

    ServiceType getType();
}
