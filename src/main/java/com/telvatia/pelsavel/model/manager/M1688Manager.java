package com.telvatia.pelsavel.model.manager;

public class M1688Manager {
}
